/*
 * Defines the closed set of actions a workout receives, each also extending the imported base
 * WorkoutAction type. Objects carry no data, while classes carry the timestamps, step indices,
 * pause sources or statistic updates their handling needs. A when over this sealed interface must
 * cover every case.
 */
package app.workout.state

import app.dagger.factories.WorkoutAction as BaseWorkoutAction
import app.timer.timerIncrementDuration
import com.jalvivo.obvibex.reduxcore.workout.fitness.UserNavigation
import com.jalvivo.obvibex.reduxcore.workout.distance.TreadmillSettingsArea
import com.jalvivo.obvibex.reduxcore.workout.distance.WorkoutPauseSource
import java.time.Duration
import java.time.LocalDateTime

sealed interface WorkoutAction : BaseWorkoutAction {
    /**
     * The overridden toString makes logs show ScreenViewed as "Viewed", so it reads the same as
     * the top-level Viewed object.
     */
    data object ScreenViewed : WorkoutAction {
        override fun toString(): String = "Viewed"
    }

    data class Start(
        val currentDateTime: LocalDateTime,
        val lifecycleId: String
    ) : WorkoutAction

    data object AutomationTick : WorkoutAction

    data class TimerIncrement(
        val statisticUpdate: StatisticUpdate
    ) : WorkoutAction {
        // Each increment advances the timer by the shared default tick duration.
        val duration: Duration = defaultDuration
        /**
         * defaultDuration is computed once, when the companion is initialised. Because duration is
         * declared in the body, it is left out of equals, hashCode, copy and toString.
         */
        companion object {
            val defaultDuration: Duration = timerIncrementDuration()
        }
    }

    data object NextExercise : WorkoutAction

    data object PreviousExercise : WorkoutAction

    /**
     * toStepIndex comes before fromStepIndex here, which is the reverse of the parameter order in
     * WorkoutEffectHandler.handleGoToExercise.
     */
    data class GoToExercise(
        val toStepIndex: Int,
        val fromStepIndex: Int,
        val userNavigation: UserNavigation
    ) : WorkoutAction

    data class Pause(val source: WorkoutPauseSource) : WorkoutAction

    data class Resume(
        val source: WorkoutPauseSource,
        val resumeDateTime: LocalDateTime
    ) : WorkoutAction

    data class TreadmillSettingsClicked(val area: TreadmillSettingsArea) : WorkoutAction

    data object FinishClicked : WorkoutAction

    data object Finish : WorkoutAction
}
