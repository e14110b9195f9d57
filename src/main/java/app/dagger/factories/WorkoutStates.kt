/*
 * Predicates over WorkoutState. One flags a distance workout in progress whose starting lifecycle
 * id differs from the current app lifecycle id. The other reports whether a fitness or long-video
 * session is playing with its player ready.
 */
package app.dagger.factories

import app.lifecycle3.LifecycleState
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus

fun isAppLifecycleMismatch(workoutState: WorkoutState, appModeLifecycleState: LifecycleState): Boolean {
    return when (workoutState) {
        is WorkoutState.Progress -> {

            // Only a wrapped distance session can mismatch; fitness and long-video progress,
            // ongoing states and idle all give false.
            when (val ongoing = workoutState.lastProgress) {
                is WorkoutState.Ongoing.DistanceOngoing -> ongoing.appLifecycleIdAtStart != appModeLifecycleState.lifecycleId

                else -> {
                    return false
                }
            }

        }

        else -> false
    }
}

/** The same check in the receiver form its callers use. */
@JvmName("isAppLifecycleMismatchOf")
fun WorkoutState.isAppLifecycleMismatch(appModeLifecycleState: LifecycleState): Boolean =
    isAppLifecycleMismatch(this, appModeLifecycleState)

/**
 * Checks ongoing fitness as well as long-video sessions; progress states and idle give false.
 */
fun WorkoutState.isPlayingLongVideo(): Boolean {
    return when (this) {
        is WorkoutState.Ongoing.FitnessOngoing -> {
            // Both conditions must hold, so a playing player that is buffering or in error gives
            // false.
            workoutPlaybackState.playbackStatus == PlaybackStatus.Playing && workoutPlaybackState.playerState is PlayerState2.Ready
        }

        is WorkoutState.Ongoing.LongVideoOngoing -> {
            workoutPlaybackState.playbackStatus == PlaybackStatus.Playing && this.workoutPlaybackState.playerState is PlayerState2.Ready
        }

        else -> false
    }
}
