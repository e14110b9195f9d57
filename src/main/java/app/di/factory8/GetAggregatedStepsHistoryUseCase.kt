/*
 * Fetches per-day steps history keyed by LocalDate for a date range. All the work is delegated to
 * HealthStepsDataSource.getAggregatedSteps, whose Result is returned as is.
 */
package app.di.factory8

import repository.HealthStepsDataSource
import health.steps.DailyStepsHistoryEntry
import java.time.LocalDate
import usecase.ParamUseCase
import usecase.Result

class GetAggregatedStepsHistoryUseCase(private val repository: HealthStepsDataSource) :
    ParamUseCase<Result<Map<LocalDate, DailyStepsHistoryEntry>>, GetAggregatedStepsHistoryRequest>() {

    override suspend fun execute(input: GetAggregatedStepsHistoryRequest): Result<Map<LocalDate, DailyStepsHistoryEntry>> {
        // Destructuring is positional, so startDate and endDate keep the request's declared order.
        val (startDate, endDate) = input
        return repository.getAggregatedSteps(startDate, endDate)
    }
}
