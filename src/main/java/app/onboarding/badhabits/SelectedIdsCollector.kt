/*
 * Handles the back click like next does, storing the chosen bad habits, but then dispatches
 * BackClicked instead of a phase move.
 */
package app.onboarding.badhabits

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import app.userprofile.model.BadHabits

suspend fun SelectedIdsCollector(
  selectedIds: Set<Int>,
  actionDispatcher: ActionDispatcher,
) {
  val badHabits = BadHabits(idsToBadHabits(selectedIds))
  actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(badHabits))
  actionDispatcher.dispatch(OnboardingAction.BackClicked)
}
