/*
 * Classifies the day before the given date by how far back the injected task's measurement date
 * lies: the same day completes, one to seven days earlier is ignored, and anything else or a
 * failure is not completed.
 */
package app.dailyactivity.collector

import activity.data.ActivityState
import app.sync.requests.TelneToFetchTask
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import usecase.Result

internal class MeasurementsCollector(
    private val getMeasurementsDateUseCase: TelneToFetchTask,
) {
    suspend fun getMeasurementsInfo(date: LocalDate): ActivityState<Unit> = when (val result = getMeasurementsDateUseCase() as Result<LocalDate?>) {
        is Result.Success -> {
            val measurementsDate = result.value
            val activityDate = date.minusDays(1)
            // Equality is tested before the range. A measurement dated after activityDate gives a
            // negative count (measuring on date itself gives -1), so it is NotCompleted.
            when {
                measurementsDate == null -> ActivityState.Available.NotCompleted(Unit)
                activityDate == measurementsDate -> ActivityState.Available.Completed(Unit)
                // Measurements taken during the previous week leave the activity out
                ChronoUnit.DAYS.between(measurementsDate, activityDate) in 1..7 -> ActivityState.Ignored
                else -> ActivityState.Available.NotCompleted(Unit)
            }
        }

        is Result.Failure -> ActivityState.Available.NotCompleted(Unit)
    }
}
