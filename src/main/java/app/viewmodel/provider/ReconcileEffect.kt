/*
 * Reacts to a player error by scheduling the fitness workout middleware's timer for the ongoing
 * workout. The call receives the loaded fitness estimate, trainings state, program state and the
 * error code. Nothing happens unless a fitness estimate is loaded and a fitness workout is
 * ongoing.
 */
package app.viewmodel.provider

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class ReconcileEffect<InputState, S, A>(val owner: WorkoutSoundsStore) :
  ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, globalState: S) {
    // The cast throws ClassCastException if this handler receives any action other than
    // PlayerError.
    val action = (action as PlayerAction.PlayerError)
    val globalState = (globalState as GlobalState)
    val trainingsState = globalState.trainingsState
    val state = trainingsState.caltaTixState.selection
    if (state is WorkoutSelectionState.WorkoutLoadState.Loaded) {
      val caltaTix = state.caltaTix
      val activeWorkout = globalState.activeWorkoutState
      if (activeWorkout is WorkoutState.Ongoing.FitnessOngoing && caltaTix is WorkoutEstimate.FitnessEstimate) {
        with(owner.fitnessWorkoutMiddleware) {
          // scheduleTimer is an extension on the ongoing workout made visible by the with scope of
          // the middleware.
          activeWorkout.scheduleTimer(
            caltaTix = caltaTix,
            trainingsState = trainingsState,
            norteTixState = globalState.norteTixState.programState,
            errorCode = action.errorCode
          )
        }
      }
    }
    return Unit
  }
}
