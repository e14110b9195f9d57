/*
 * Reports whether a workout is playing. The result is true only when the active workout is an
 * ongoing distance workout whose playback status is Playing; every other state or status gives
 * false.
 */
package app.workout.state

import app.chat.factory.GlobalState
import app.dagger.factories.WorkoutState
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus

class IsPlayingSelector : (GlobalState) -> Boolean {
    override operator fun invoke(globalState: GlobalState): Boolean =
        when (val state = globalState.activeWorkoutState) {
            is WorkoutState.Ongoing.DistanceOngoing -> {
                state.workoutPlaybackState.playbackStatus == PlaybackStatus.Playing
            }
            else -> false
        }
}
