/*
 * Holds the promo code to look up, which the use case trims.
 */
package app.di.factories10

data class GetPromoCodeRequest(
        val code: String
)
