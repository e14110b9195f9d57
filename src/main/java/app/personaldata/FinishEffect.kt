/*
 * Reduce handler that, on WithdrawIntercomConsentClicked, asks the deletion middleware to withdraw
 * Intercom consent; only the action's type matters, as no fields or state values are read.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FinishEffect<InputState, S, A>(private val dependencies: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val load = action as RemovePersonalDataState.WithdrawIntercomConsentClicked
        state as GlobalState
        dependencies.deletionDataMiddleware.withdrawIntercomConsent()
    }
}
