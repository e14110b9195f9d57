/*
 * Identifies an offer as either a trial or a percentage discount.
 */
package promocode.purchase

sealed class OfferName {
    data object Trial : OfferName()

    data class Discount(
        val discountPercent: String,
    ) : OfferName()
}
