package app.caltatix

import app.collections.WorkoutAction
import app.ixvotro.IxvoTroProvider
import app.dalbefen.WorkoutDalbeFenProvider
import app.locale.formatting.LocalizedStrings
import app.policy2.NetworkErrorMapper
import app.preview.start.WorkoutStartDependencies
import app.redux.ActionDispatcher
import actions.ActionFlow
import app.screensharing.ScreenSharingPropsMapper
import equipment.preview.CaltaTixInteractor
import workout.preview.exercise.ExerciseItemsMapper

/**
 * Every click handler here dispatches one WorkoutAction. actionDispatcher stays public because the
 * top-level coroutine builders call mapper.actionDispatcher.
 */
class CaltaTixViewStateMapper(
  private val errorTypeMapper: NetworkErrorMapper,
  private val startPropsProvider: WorkoutStartDependencies,
  private val workoutDalbeFenProvider: WorkoutDalbeFenProvider,
  private val ixvoTroProvider: IxvoTroProvider,
  private val equipmentMapper: CaltaTixInteractor,
  private val exercisesListMapper: ExerciseItemsMapper,
  private val screenSharingMapper: ScreenSharingPropsMapper,
  private val localizationProvider: LocalizedStrings,
  val actionDispatcher: ActionDispatcher
) {
  /**
   * Retry sends the plain Load action again, so it follows the same dispatch path as Load.
   */
  private val reloadClicked = ActionFlow<suspend () -> Unit>(null) {
    actionDispatcher.dispatch(WorkoutAction.Load)
  }

  private val backClicked = ActionFlow<suspend () -> Unit>(null) {
    actionDispatcher.dispatch(WorkoutAction.BackClicked)
  }

  private val viewed = ActionFlow<suspend () -> Unit>(null) {
    actionDispatcher.dispatch(WorkoutAction.Viewed)
  }

  /**
   * The handler forwards the received Boolean unchanged and does not flip the current value, so
   * callers must pass the desired state.
   */
  private val onWarmUpToggle =
    ActionFlow<suspend (warmUpEnabled: Boolean) -> Unit>(null) { isEnabled ->
      actionDispatcher.dispatch(WorkoutAction.SetStartWithWarmUp(isEnabled))
    }

  /**
   * Same as warm-up: isEnabled is the new state, not a flip request.
   */
  private val onCoolDownToggle =
    ActionFlow<suspend (coolDownEnabled: Boolean) -> Unit>(null) { isEnabled ->
      actionDispatcher.dispatch(WorkoutAction.SetEndWithCoolDown(isEnabled))
    }

}
