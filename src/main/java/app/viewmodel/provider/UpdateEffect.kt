/*
 * Logs that the workout video was viewed through the fitness workout middleware. The call receives
 * the ongoing workout, the loaded fitness estimate, trainings, program and challenges state. It
 * runs only when both are of the fitness kind, and the action itself is ignored.
 */
package app.viewmodel.provider

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class UpdateEffect<InputState, S, A>(val owner: WorkoutSoundsStore) :
  ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, globalState: S) {
    val globalState = (globalState as GlobalState)
    val trainingsState = globalState.trainingsState
    val state = trainingsState.caltaTixState.selection
    if (state is WorkoutSelectionState.WorkoutLoadState.Loaded) {
      val caltaTix = state.caltaTix
      val activeWorkout = globalState.activeWorkoutState
      if (activeWorkout is WorkoutState.Ongoing.FitnessOngoing && caltaTix is WorkoutEstimate.FitnessEstimate) {
        with(owner.fitnessWorkoutMiddleware) {
          logVideoViewed(activeWorkout, caltaTix, trainingsState,
            globalState.norteTixState.programState,
            globalState.challengesState
          )
        }
      }
    }
    return Unit
  }
}
