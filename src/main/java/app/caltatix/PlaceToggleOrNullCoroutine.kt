/*
 * Returns a suspend handler that dispatches PlaceSelected with whichever place toggle it receives,
 * using the mapper's dispatcher.
 */
package app.caltatix

import app.collections.WorkoutAction
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutPlaceToggle

internal fun placeToggleOrNullCoroutine(
  mapper: CaltaTixViewStateMapper
): suspend (WorkoutPlaceToggle) -> Unit = { placeToggle ->
  mapper.actionDispatcher.dispatch(WorkoutAction.PlaceSelected(placeToggle))
}
