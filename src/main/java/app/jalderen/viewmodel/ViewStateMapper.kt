package app.jalderen.viewmodel

import actions.ScreenAction
import app.redux.ActionDispatcher
import onboarding.OnboardingState
import app.chat.factory.GlobalState

/**
 * Maps global state to screen state. The screen is Loaded only while onboarding is InProgress;
 * every other onboarding state gives Empty.
 */
class ViewStateMapper(
    private val actionDispatcher: ActionDispatcher
) : (GlobalState) -> DataProcessingState {
    override fun invoke(state: GlobalState): DataProcessingState =
        when (state.onboardingState) {
            is OnboardingState.InProgress -> {
                // Each mapping builds fresh actions that forward to the dispatcher.
                DataProcessingState.Loaded(
                    backAction = ScreenAction(null) { actionDispatcher.onBackClicked() },
                    viewedAction = ScreenAction(null) { actionDispatcher.onScreenViewed() },
                    policyAction = ScreenAction(null) { actionDispatcher.onPolicyClicked() },
                    agreedAction = ScreenAction(null) { actionDispatcher.onAgreeClicked() }
                )
            }

            else -> DataProcessingState.Empty
        }
}
