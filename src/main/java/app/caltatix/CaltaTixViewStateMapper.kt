/*
 * Keeps the screen's mappers and providers and turns workout preview UI events into ActionFlow
 * handlers. Each handler sends one WorkoutAction through actionDispatcher. Free functions
 * elsewhere in this package also dispatch through mapper.actionDispatcher, so every preview event
 * reaches the same dispatcher.
 */
package app.caltatix

import app.collections.WorkoutAction
import app.ixvotro.IxvoTroProvider
import app.dalbefen.WorkoutDalbeFenProvider
import app.locale.formatting.LocalizedStrings
import app.policy2.NetworkErrorMapper
import app.preview.start.WorkoutStartPropsProvider as WorkoutStartDependencies
import app.redux.ActionDispatcher
import actions.ActionFlow
import app.screensharing.ScreenSharingPropsMapper
import equipment.preview.CaltaTixInteractor
import workout.preview.exercise.ExerciseItemsMapper

/**
 * The constructor properties are public vals; placeToggleOrNullCoroutine and
 * soundSettingsLoadCoroutine read actionDispatcher from outside the class.
 */
internal class CaltaTixViewStateMapper(
  val errorTypeMapper: NetworkErrorMapper,
  val startPropsProvider: WorkoutStartDependencies,
  val workoutDalbeFenProvider: WorkoutDalbeFenProvider,
  val ixvoTroProvider: IxvoTroProvider,
  val equipmentMapper: CaltaTixInteractor,
  val exercisesListMapper: ExerciseItemsMapper,
  val screenSharingMapper: ScreenSharingPropsMapper,
  val localizationProvider: LocalizedStrings,
  val actionDispatcher: ActionDispatcher
) {
  /**
   * Reloading sends the same Load action as a first load, so the reducer cannot tell a retry from
   * an initial load.
   */
  val reloadClickedAction = ActionFlow<suspend () -> Unit>(null) {
    actionDispatcher.dispatch(WorkoutAction.Load)
  }

  val backClickedAction = ActionFlow<suspend () -> Unit>(null) {
    actionDispatcher.dispatch(WorkoutAction.BackClicked)
  }

  val viewedAction = ActionFlow<suspend () -> Unit>(null) {
    actionDispatcher.dispatch(WorkoutAction.Viewed)
  }

  /**
   * The Boolean is forwarded unchanged; a toggle moved to off dispatches
   * SetStartWithWarmUp(false).
   */
  val warmUpToggleAction =
    ActionFlow<suspend (warmUpEnabled: Boolean) -> Unit>(null) { isEnabled ->
      actionDispatcher.dispatch(WorkoutAction.SetStartWithWarmUp(isEnabled))
    }

  val coolDownToggleAction =
    ActionFlow<suspend (coolDownEnabled: Boolean) -> Unit>(null) { isEnabled ->
      actionDispatcher.dispatch(WorkoutAction.SetEndWithCoolDown(isEnabled))
    }

}
