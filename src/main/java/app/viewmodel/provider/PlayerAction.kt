/*
 * Declares the closed set of actions the workout player dispatches. Each one is a WorkoutAction,
 * and because the interface is sealed, a when over PlayerAction can cover every case without an
 * else branch. Actions with no payload are data objects whose toString returns their own name.
 * Actions carrying step indices, durations, quality figures or flags are data classes, so two
 * actions with equal payloads compare equal.
 */
package app.viewmodel.provider

import app.dagger.factories.WorkoutAction
import app.timer.timerIncrementDuration
import com.jalvivo.obvibex.reduxcore.workout.fitness.UserNavigation
import java.time.Duration

sealed interface PlayerAction : WorkoutAction {
    data class Resume(val byUser: Boolean) : PlayerAction
    data class Start(val getReadyDuration: Duration) : PlayerAction
    /**
     * Carries both the destination and origin step index plus the UserNavigation kind; GoToRest
     * below carries the same three values but no getReadyDuration.
     */
    data class GoToExercise(
        val toStepIndex: Int,
        val fromStepIndex: Int,
        val getReadyDuration: Duration,
        val userNavigation: UserNavigation
    ) : PlayerAction

    data class GoToRest(val toStepIndex: Int, val fromStepIndex: Int, val userNavigation: UserNavigation) : PlayerAction
    data class ScreenConfigurationChanged(val isLandscape: Boolean) : PlayerAction
    data class VideoQualityChanged(
        val oldQuality: Int,
        val currentQuality: Int,
        val bitrate: Int,
        val averageBitrate: Int,
        val timeFromStartInSec: Int
    ) : PlayerAction

    /**
     * Reports the quality figures at workout start, without the previous quality or the elapsed
     * seconds that VideoQualityChanged also carries.
     */
    data class VideoQualityOnWorkoutStart(
        val quality: Int,
        val bitrate: Int,
        val averageBitrate: Int
    ) : PlayerAction
    /**
     * The added amount is fixed on the object at 30 seconds, so every AddExtraTime dispatch
     * extends the workout by the same Duration.
     */
    data object AddExtraTime : PlayerAction {
        val extraTime: Duration = Duration.ofSeconds(30)
        override fun toString(): String = "AddExtraTime"
    }

    data class PlayerError(val errorCode: Int) : PlayerAction
    data object Suspend : PlayerAction { override fun toString(): String = "Suspend" }
    data object ClearOrientationChangeRequest : PlayerAction {
        override fun toString(): String = "ClearOrientationChangeRequest"
    }

    data object Finish : PlayerAction { override fun toString(): String = "Finish" }
    data object FinishClicked : PlayerAction { override fun toString(): String = "FinishClicked" }
    data object Pause : PlayerAction { override fun toString(): String = "Pause" }
    data object VideoOverlayViewed : PlayerAction { override fun toString(): String = "VideoOverlayViewed" }
    data object EnterFullscreen : PlayerAction { override fun toString(): String = "EnterFullscreen" }
    data object ExitFullscreen : PlayerAction { override fun toString(): String = "ExitFullscreen" }

    data class BufferingChanged(val isBuffering: Boolean) : PlayerAction

    data class TimerIncrement(
        val caloriesDelta: Double,
        val isLandscape: Boolean
    ) : PlayerAction {
        // Not part of equals/hashCode/toString; every increment uses the shared default.
        val duration: Duration = DEFAULT_DURATION
        companion object {
            /**
             * Evaluated once, when the companion object is initialized, so every TimerIncrement
             * shares this single Duration value.
             */
            val DEFAULT_DURATION: Duration = timerIncrementDuration()
        }
    }
    data object Viewed : PlayerAction { override fun toString(): String = "Viewed" }
    data object HasCompletedStep : PlayerAction { override fun toString(): String = "HasCompletedStep" }

}
