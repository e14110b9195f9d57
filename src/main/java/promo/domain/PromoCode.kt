package promo.domain

/**
 * A valid promo code with the pair of product ids of its offer; the second is the one bought.
 */
data class PromoCode(
    val code: String,
    val products: Pair<String, String>
)
