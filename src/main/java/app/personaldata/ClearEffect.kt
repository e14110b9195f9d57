/*
 * Reduce handler that, on WithdrawConsentScreenViewed, asks the manage-personal-data middleware to
 * clear the action's consent type using bracelets and hardware state.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearEffect<InputState, S, A>(private val dependencies: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        // Any other action routed here makes this cast throw ClassCastException.
        val load = action as ConsentAction.WithdrawConsentScreenViewed
        state as GlobalState
        dependencies.managePersonalDataMiddleware.clearConsent(load.consentType, state.braceletsState, state.hardwareState)
    }
}
