/*
 * Reduce handler that, on WithdrawMenopauseAnalyticalConsentClicked, calls the deletion middleware
 * to withdraw the menopause analytical consent; no action fields or state values are read.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class NavigateBackEffect<InputState, S, A>(private val dependencies: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val load = action as RemovePersonalDataState.WithdrawMenopauseAnalyticalConsentClicked
        state as GlobalState
        dependencies.deletionDataMiddleware.withdrawMenopauseAnalyticalConsent()
    }
}
