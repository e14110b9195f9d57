/*
 * Passes a video-quality change to the fitness workout middleware's calorie update. The update
 * receives the old and new quality, both bitrates and the seconds since start, along with the
 * ongoing workout, trainings, program and media-cache state. It runs only when the selected
 * workout is loaded as a fitness estimate and a fitness workout is ongoing; otherwise the action
 * has no effect.
 */
package app.viewmodel.provider

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class ConfigureEffect<InputState, S, A>(val owner: WorkoutSoundsStore) :
  ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, globalState: S) {
    // The unchecked cast throws ClassCastException if any action other than VideoQualityChanged is
    // routed to this handler.
    val action = (action as PlayerAction.VideoQualityChanged)
    val globalState = (globalState as GlobalState)
    val trainingsState = globalState.trainingsState
    val state = trainingsState.caltaTixState.selection
    if (state is WorkoutSelectionState.WorkoutLoadState.Loaded) {
      val caltaTix = state.caltaTix
      val activeWorkout = globalState.activeWorkoutState
      if (activeWorkout is WorkoutState.Ongoing.FitnessOngoing && caltaTix is WorkoutEstimate.FitnessEstimate) {
        with(owner.fitnessWorkoutMiddleware) {
          updateCalories(activeWorkout, trainingsState,
            globalState.norteTixState.programState,
            globalState.cacheState.mediaCacheState,
            action.oldQuality, action.currentQuality, action.bitrate, action.averageBitrate,
            action.timeFromStartInSec
          )
        }
      }
    }
    return Unit
  }
}
