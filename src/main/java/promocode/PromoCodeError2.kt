/*
 * Distinguishes promo code failures: an invalid code carrying a message, a network failure, or an
 * unknown one.
 */
package promocode

sealed class PromoCodeError2 {

    data class InvalidCode(
        val message: String,
    ) : PromoCodeError2()

    data object NetworkError : PromoCodeError2() {
        override fun toString() = "Network"
    }

    data object UnknownError : PromoCodeError2() {
        override fun toString() = "Unknown"
    }
}
