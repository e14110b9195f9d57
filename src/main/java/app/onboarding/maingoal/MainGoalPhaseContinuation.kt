/*
 * Dispatches the selected main goal as an onboarding parameter, then MoveToNextPhase for the
 * MainGoal phase, always in that order, suspending on each dispatch.
 */
package app.onboarding.maingoal

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.MainGoal

internal suspend fun MainGoalPhaseContinuation(
    mainGoal: MainGoal,
    actionDispatcher: ActionDispatcher
) {
    actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(mainGoal))
    actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.MainGoal))
}
