/*
 * Fetches heart-rate history keyed by date, passing the request's start and end dates to
 * getAggregatedHeartRateHistory.
 */
package app.di.factory8

import heartrate.model.DailyHeartRateEntry
import java.time.LocalDate
import repository.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result

internal class GetDailyAggregatesUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Map<LocalDate, DailyHeartRateEntry>>, GetAggregatedHeartRateHistoryRequest>() {

    /**
     * Each map key is a LocalDate paired with that day's DailyHeartRateEntry, and the repository's
     * Result is returned as is.
     */
    override suspend fun execute(
        params: GetAggregatedHeartRateHistoryRequest
    ): Result<Map<LocalDate, DailyHeartRateEntry>> = repository.getAggregatedHeartRateHistory(params.startDate, params.endDate)
}
