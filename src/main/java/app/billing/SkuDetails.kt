/*
 * A store product's id, numeric price and currency, type, and optional trial and billing periods.
 */
package app.billing

import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuType
import java.time.Period
import java.util.Currency

data class SkuDetails(
    val id: String,
    val priceAmount: Double,
    val currency: Currency,
    val type: SkuType,
    val trialPeriod: Period?,
    val billingPeriod: Period?,
)
