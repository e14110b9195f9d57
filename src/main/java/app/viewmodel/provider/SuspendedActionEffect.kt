/*
 * Reports the video quality chosen at workout start to the fitness workout middleware. The update
 * receives the quality, both bitrates, the ongoing workout, trainings state, program state and
 * media-cache state. It runs only when a fitness estimate is loaded and a fitness workout is
 * ongoing.
 */
package app.viewmodel.provider

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class SuspendedActionEffect<InputState, S, A>(val owner: WorkoutSoundsStore) :
  ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, globalState: S) {
    // The cast throws ClassCastException if any action other than VideoQualityOnWorkoutStart
    // reaches this handler.
    val action = (action as PlayerAction.VideoQualityOnWorkoutStart)
    val globalState = (globalState as GlobalState)
    val trainingsState = globalState.trainingsState
    val state = trainingsState.caltaTixState.selection
    if (state is WorkoutSelectionState.WorkoutLoadState.Loaded) {
      val caltaTix = state.caltaTix
      val activeWorkout = globalState.activeWorkoutState
      if (activeWorkout is WorkoutState.Ongoing.FitnessOngoing && caltaTix is WorkoutEstimate.FitnessEstimate) {
        with(owner.fitnessWorkoutMiddleware) {
          // The fitness estimate is only checked, not passed. The action's fields come before the
          // workout and the state arguments.
          updateVideoQuality(action.quality, action.bitrate,
            action.averageBitrate, activeWorkout, trainingsState,
            globalState.norteTixState.programState,
            globalState.cacheState.mediaCacheState
          )
        }
      }
    }
    return Unit
  }
}
