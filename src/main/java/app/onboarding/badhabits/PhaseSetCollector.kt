/*
 * Handles the next click by storing the chosen bad habits and then dispatching a move past the
 * BadHabits phase.
 */
package app.onboarding.badhabits

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import app.userprofile.model.BadHabits
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

suspend fun PhaseSetCollector(
  selectedIds: Set<Int>,
  actionDispatcher: ActionDispatcher,
) {
  // Unknown ids are dropped, so an empty or unmatched set still yields a BadHabits value.
  val badHabits = BadHabits(idsToBadHabits(selectedIds))
  actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(badHabits))
  actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.BadHabits))
}
