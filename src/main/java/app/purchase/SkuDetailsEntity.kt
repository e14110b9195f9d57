/*
 * Holds a product's price in micros, currency, purchase type, app version and optional trial and
 * billing periods.
 */
package app.purchase

import com.jalvivo.obvibex.alrero.database.entities.types.PurchaseType

import java.time.Period

internal data class SkuDetailsEntity(
    val id: String,
    val amountMicros: Long,
    val currencyCode: String,
    val type: PurchaseType,
    val appVersion: String,
    val trialPeriod: Period?,
    val billingPeriod: Period?,
)
