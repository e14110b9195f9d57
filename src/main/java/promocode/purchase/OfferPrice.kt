package promocode.purchase

/**
 * Either a discount or a trial; the length and period texts may be null.
 */
sealed class OfferPrice {
    data class Discount(
        val priceNew: String,
        val priceOld: String,
        val formattedPremiumLength: String?,
    ) : OfferPrice() {
        // The offer screen's names (PromoCodeOfferInfo).
        val newPrice: String get() = priceNew
        val oldPrice: String get() = priceOld
        val details: String? get() = formattedPremiumLength
    }

    data class Trial(
        val freeDays: Int,
        val billingPrice: String,
        val formattedBillingPeriod: String?,
    ) : OfferPrice() {
        /** The offer screen's name for the price (PromoCodeOfferInfo). */
        val price: String get() = billingPrice
    }
}
