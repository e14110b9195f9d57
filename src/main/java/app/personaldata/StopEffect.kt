/*
 * Reduce handler that, on WithdrawMenopausePersonalisationConsentClicked, asks the deletion
 * middleware to withdraw the menopause personalisation consent; other actions fail the cast.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class StopEffect<InputState, S, A>(private val dependencies: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val load = action as RemovePersonalDataState.WithdrawMenopausePersonalisationConsentClicked
        state as GlobalState
        dependencies.deletionDataMiddleware.withdrawMenopausePersonalisationConsent()
    }
}
