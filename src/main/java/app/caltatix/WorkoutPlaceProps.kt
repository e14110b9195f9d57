/*
 * Pairs a place toggle value with the ActionFlow called with a selected toggle.
 */
package app.caltatix

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutPlaceToggle

data class WorkoutPlaceProps(
  val value: WorkoutPlaceToggle,
  val onSelect: ActionFlow<suspend (WorkoutPlaceToggle) -> Unit>
)
