package app.offers

/**
 * The promo offer's cheapest subscription pair, as PromoOfferMapper reads it from the promo code
 * response: the pair's value, the default (regular) subscription id and the offer subscription id.
 */
data class PromoOfferDetails(
    val id: String?,
    val offer: String,
    val price: String,
)
