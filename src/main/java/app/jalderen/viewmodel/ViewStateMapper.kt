/*
 * Turns GlobalState into the screen's state: onboarding in progress yields Loaded with four action
 * flows, and any other onboarding state yields Empty. Every handler is constructed with the same
 * dispatcher.
 */
package app.jalderen.viewmodel

import actions.ActionFlow
import app.redux.ActionDispatcher
import app.onboarding.OnboardingState
import app.chat.factory.GlobalState

class ViewStateMapper(
    private val actionDispatcher: ActionDispatcher
) : (GlobalState) -> DataProcessingState {
    override fun invoke(state: GlobalState): DataProcessingState =
        when (state.onboardingState) {
            is OnboardingState.InProgress -> {
                // A new Loaded with fresh handler instances is built on every invocation, even
                // when the onboarding state is unchanged.
                DataProcessingState.Loaded(
                    back = ActionFlow(null, BackHandler(actionDispatcher)::invoke),
                    viewed = ActionFlow(null, PolicyHandler(actionDispatcher)::invoke),
                    policy = ActionFlow(null, PrivacyPolicyHandler(actionDispatcher)::invoke),
                    agreed = ActionFlow(null, ViewedHandler(actionDispatcher)::invoke)
                )
            }

            else -> DataProcessingState.Empty
        }
}
