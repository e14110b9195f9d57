/*
 * Reduce handler that, on WithdrawDiabetesPersonalisationConsentClicked, asks the deletion
 * middleware to withdraw the diabetes personalisation consent; only the action's type matters, as
 * no fields are read.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ShowDialogEffect<InputState, S, A>(private val dependencies: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val load = action as RemovePersonalDataState.WithdrawDiabetesPersonalisationConsentClicked
        state as GlobalState
        dependencies.deletionDataMiddleware.withdrawDiabetesPersonalisationConsent()
    }
}
