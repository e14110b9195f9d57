package mappers

import app.billing.SkuDetails
import app.billing.SkuEntry
import java.text.NumberFormat
import java.util.Locale

/**
 * Turns the store's SKU details into the entries the purchase screens show: the price as a number
 * and as text in its currency. The details carry one price, so the full price is that same price.
 */
class SkuInfoMapper {

    fun map(details: List<SkuDetails>): List<SkuEntry> = details.map { sku ->
        val displayedPrice = NumberFormat.getCurrencyInstance(Locale.getDefault())
            .apply { currency = sku.currency }
            .format(sku.priceAmount)
        SkuEntry(
            id = sku.id,
            displayedPrice = displayedPrice,
            displayFullPrice = displayedPrice,
            localizedPrice = sku.priceAmount,
            fullLocalizedPrice = sku.priceAmount,
            currency = sku.currency,
            type = sku.type,
            trialPeriod = sku.trialPeriod,
            billingPeriod = sku.billingPeriod,
        )
    }
}
