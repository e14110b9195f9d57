package app.billing

import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuType
import java.time.Period
import java.util.Currency

/**
 * The display strings and the numeric prices are stored separately, and nothing here keeps them
 * consistent.
 */
data class SkuEntry(
    val id: String,
    val displayedPrice: String,
    val displayFullPrice: String,
    val localizedPrice: Double,
    val fullLocalizedPrice: Double,
    val currency: Currency,
    val type: SkuType,
    val trialPeriod: Period?,
    val billingPeriod: Period?,
) {
    /** The product id under the name the purchase screens read. */
    val skuId: String get() = id
}
