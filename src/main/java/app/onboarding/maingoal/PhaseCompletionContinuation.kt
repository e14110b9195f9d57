/*
 * Dispatches a single NewPhaseStarted action for the MainGoal phase and takes no input but the
 * dispatcher.
 */
package app.onboarding.maingoal

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

internal suspend fun PhaseCompletionContinuation(
    actionDispatcher: ActionDispatcher
) {
    actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.MainGoal))
}
