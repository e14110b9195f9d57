/*
 * On SaveProgress, asks the workouts middleware to load a workout using the action's request, the
 * training source, and the Loaded content and progress states.
 */
package braratix

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import quavivo.NorteTixAction.ProgressAction

internal class WorkoutSessionSideEffect<InputState, S, A>(
  val owner: NorteTixStoreConfig,
) : ReduceHandler<ProgressAction.SaveProgress, S, A> {

  override suspend fun reduce(
    action: ProgressAction.SaveProgress,
    state: S,
  ) {
    val globalState = state as GlobalState

    // The source is read first but used only if both Loaded checks pass; if either check fails,
    // the handler ends without a call.
    val job = globalState.trainingsState.caltaTixState.source
    val configState =
      globalState.norteTixState.versionedContentState as? NorteTixState.Loaded
        ?: return

    val sessionState =
      globalState.norteTixState.versionedProgressState as? ProgramProgressState.Loaded
        ?: return

    owner.norteTixWorkoutsMiddleware.loadWorkout(action.request, job, configState, sessionState)
  }
}
