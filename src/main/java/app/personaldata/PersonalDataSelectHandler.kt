/*
 * Runs for KeepConsentClicked and asks the consent coordinator to keep the clicked consent, along
 * with context from global state.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction as Action

internal class PersonalDataSelectHandler<InputState : ConsentAction.KeepConsentClicked, S : GlobalState, A : Action>(
    private val dependencies: PersonalDataFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Unlike the accept and decline handlers, this call also passes the bracelets and hardware
        // slices of global state.
        dependencies.consentCoordinator.keepConsent(
            consentType = action.consentType,
            braceletsState = state.braceletsState,
            hardwareState = state.hardwareState
        )
    }
}
