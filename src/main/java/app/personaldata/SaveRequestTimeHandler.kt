/*
 * Runs for AcceptConsentClicked and asks the consent coordinator to accept the clicked consent.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction as Action

internal class SaveRequestTimeHandler<InputState : ConsentAction.AcceptConsentClicked, S : GlobalState, A : Action>(
    private val dependencies: PersonalDataFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // The action's consentType is the only input read; the global state is ignored.
        dependencies.consentCoordinator.acceptConsent(
            consentType = action.consentType
        )
    }
}
