/*
 * Runs for PrivacyPolicyClicked and asks the consent coordinator to open the privacy policy.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction as Action

internal class LoadedTimeHandler<InputState : ConsentAction.PrivacyPolicyClicked, S : GlobalState, A : Action>(
    private val dependencies: PersonalDataFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // The action's consentType is passed on, and state is not read.
        dependencies.consentCoordinator.openPrivacyPolicy(action.consentType)
    }
}
