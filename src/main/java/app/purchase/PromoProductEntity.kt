/*
 * Pairs a product id with the promo code applied to it.
 */
package app.purchase

internal data class PromoProductEntity(
    val productId: String,
    val promoCode: String,
)
