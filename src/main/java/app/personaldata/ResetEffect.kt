/*
 * Reduce handler that, on WithdrawDiabetesAnalyticalConsentClicked, asks the deletion middleware
 * to withdraw the diabetes analytical consent; other actions make the cast throw.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetEffect<InputState, S, A>(private val dependencies: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val load = action as RemovePersonalDataState.WithdrawDiabetesAnalyticalConsentClicked
        state as GlobalState
        dependencies.deletionDataMiddleware.withdrawDiabetesAnalyticalConsent()
    }
}
