/*
 * Reports whether the injected task's date is the day before the given date, as a completion state
 * that carries no data.
 */
package app.dailyactivity.collector

import activity.data.ActivityState
import app.sync.requests.TelneToDetailTask
import java.time.LocalDate
import usecase.Result

internal class EvtaVikCollector(
    private val getEvtaVikDateUseCase: TelneToDetailTask,
) {
    suspend fun hasSnappedYesterday(date: LocalDate): ActivityState<Unit> = when (val result = getEvtaVikDateUseCase() as Result<LocalDate?>) {
        is Result.Success -> if (result.value == date.minusDays(1)) {
            ActivityState.Available.Completed(Unit)
        } else {
            ActivityState.Available.NotCompleted(Unit)
        }

        is Result.Failure -> ActivityState.Available.NotCompleted(Unit)
    }
}
