/*
 * Combines the promo code state from the global state with the error carried by the
 * ValidationError action and passes both to onValidationError.
 */
package promo.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ValidationErrorHandler<InputState, S, A>(
    private val sideEffects: PromoCodeSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        val globalState = state as GlobalState
        // The cast fails if any other action reaches this handler.
        val action = inputState as PromoCodeAction.ValidationError
        sideEffects.middleware.onValidationError(globalState.promoCodeState, action.error)
    }
}
