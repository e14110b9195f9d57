/*
 * States of the promo code control: idle disabled, idle enabled, loading, or an error carrying its
 * cause.
 */
package promocode

sealed class PromoCodeState {

    data object IdleDisabledState : PromoCodeState() {
        override fun toString() = "IdleDisabled"
    }

    data object IdleEnabledState : PromoCodeState() {
        override fun toString() = "IdleEnabled"
    }

    data object LoadingState : PromoCodeState() {
        override fun toString() = "Loading"
    }

    data class ErrorState(
        val error: PromoCodeError2,
    ) : PromoCodeState() {
        /**
         * Embeds the error's own string, e.g. Error(error=Network) for a network failure.
         */
        override fun toString() = "Error(error=$error)"
    }
}
