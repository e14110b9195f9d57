package app.dailyactivity.collector

import activity.data.ActivityState
import app.di.factory8.HasUserCompletedWorkoutForDayAdapter
import app.di.factory8.HasUserCompletedWorkoutForDayRequest
import usecase.Result
import java.time.LocalDate

/** Collector for workout activity data collection based on workout completion status. */
internal class WorkoutCollector(
    private val hasUserCompletedWorkoutForDayUseCase: HasUserCompletedWorkoutForDayAdapter,
) {

    /**
     * Reports the workout state of the day before [date].
     */
    public suspend fun hasCompletedWorkoutForDay(date: LocalDate): ActivityState<Unit> {
        // The result describes the previous day: for day N, the workout of day N-1 is checked.
        return hasCompletedWorkout(date = date.minusDays(1L))
            .let { hasCompletedWorkout ->
                if (hasCompletedWorkout) {
                    ActivityState.Available.Completed(Unit)
                } else {
                    ActivityState.Available.NotCompleted(Unit)
                }
            }
    }

    /**
     * Checks if user completed workout for given [date].
     */
    private suspend fun hasCompletedWorkout(date: LocalDate): Boolean {
        // A failed or non-success result counts as not completed, so this never surfaces an error.
        return (hasUserCompletedWorkoutForDayUseCase.execute(HasUserCompletedWorkoutForDayRequest(date)) as? Result.Success)?.value == true
    }
}
