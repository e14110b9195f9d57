/*
 * Dispatches that the BadHabits onboarding phase has started; the mapper's Coordinator calls it
 * when the screen is viewed.
 */
package app.onboarding.badhabits

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

suspend fun ViewedPhaseAction(actionDispatcher: ActionDispatcher) {
  actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.BadHabits))
}
