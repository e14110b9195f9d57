/*
 * Computes the next promo code state from the current state and an action, without side effects.
 * The two starting actions always build a fresh Validation state. Updates, validation requests,
 * errors and loaded offers apply only while the state is Validation and otherwise return it
 * unchanged. A loaded offer moves Validation to OfferAvailable and keeps the source.
 */
package promo.state

/**
 * Implements the function type so an instance can be passed as a reducer function; the companion's
 * reduce is also callable without an instance.
 */
class PromoCodeReducer : (PromoCodeState, PromoCodeAction) -> PromoCodeState {
    override fun invoke(state: PromoCodeState, action: PromoCodeAction): PromoCodeState = reduce(state, action)

    companion object {
        fun reduce(
            state: PromoCodeState,
            action: PromoCodeAction,
        ): PromoCodeState {
            return when {
                // Discards any previous state, including an offer, and restarts with an empty code
                // and an Idle request.
                action is PromoCodeAction.StartPromoCodeFlow -> {
                    PromoCodeState.Validation(
                        enteredCode = "",
                        state = RequestState.Idle,
                        source = action.source,
                    )
                }

                // Example: typing "AB", a newline, then "C" yields enteredCode "ABC". The request
                // state goes back to Idle, which clears any Loading or Error.
                action is PromoCodeAction.PromoCodeUpdated -> {
                    if (state is PromoCodeState.Validation) {
                        // line breaks are dropped from the entered code
                        PromoCodeState.Validation(
                            enteredCode = action.enteredCode.filterNot { it == '\n' || it == '\r' },
                            state = RequestState.Idle,
                            source = state.source
                        )
                    } else {
                        state
                    }
                }

                // Uses an equality check because ValidatePromoCode is a singleton object.
                action == PromoCodeAction.ValidatePromoCode -> {
                    if (state is PromoCodeState.Validation) {
                        state.copy(state = RequestState.Loading)
                    } else {
                        state
                    }
                }

                // Builds OfferAvailable from the action's promo code and SKU entries; the entered
                // code is not carried over.
                action is PromoCodeAction.OfferLoaded -> {
                    if (state is PromoCodeState.Validation) {
                        PromoCodeState.OfferAvailable(
                            promoCode = action.activePromoCode,
                            skuEntries = action.skuEntries,
                            source = state.source,
                        )
                    } else {
                        state
                    }
                }

                // Stores the error in the Validation state; copy keeps enteredCode and source.
                action is PromoCodeAction.ValidationError -> {
                    if (state is PromoCodeState.Validation) {
                        state.copy(state = RequestState.Error(action.error))
                    } else {
                        state
                    }
                }

                // Same as starting the flow, except that the code field starts filled with
                // prefilledCode.
                action is PromoCodeAction.PreparePromoCodeFlow -> {
                    PromoCodeState.Validation(
                        enteredCode = action.prefilledCode,
                        state = RequestState.Idle,
                        source = action.source,
                    )
                }

                else -> {
                    // EnterPromoCodeScreenViewed, PolicyClicked, BackClicked,
                    // ClosePurchaseClicked, Dismissed and PurchaseClicked leave the state
                    // untouched here.
                    state
                }
            }
        }
    }
}
