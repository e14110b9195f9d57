package promocode.purchase

/**
 * Either a discount or a trial; the length and period texts may be null.
 */
sealed class OfferPrice {
    data class Discount(
        val priceNew: String,
        val priceOld: String,
        val formattedPremiumLength: String?,
    ) : OfferPrice()

    data class Trial(
        val freeDays: Int,
        val billingPrice: String,
        val formattedBillingPeriod: String?,
    ) : OfferPrice()
}
