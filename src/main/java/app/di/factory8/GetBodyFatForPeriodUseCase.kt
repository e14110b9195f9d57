/*
 * Reads a LocalDate-keyed map of DailyZaldeVioHistoryEntry from HrvRepository.getHistory for the
 * request's date range. No filtering or mapping happens here.
 */
package app.di.factory8

import healthmetrics.domain.HrvRepository
import java.time.LocalDate
import usecase.ParamUseCase
import usecase.Result
import allevel.DailyZaldeVioHistoryEntry

class GetBodyFatForPeriodUseCase(
    private val repository: HrvRepository
) : ParamUseCase<Result<Map<LocalDate, DailyZaldeVioHistoryEntry>>, GetAggregatedZaldeVioRequest>() {

    override suspend fun execute(input: GetAggregatedZaldeVioRequest): Result<Map<LocalDate, DailyZaldeVioHistoryEntry>> {
        // Relies on the request exposing startDate and then endDate as its first two components.
        val (startDate, endDate) = input
        return repository.getHistory(startDate, endDate)
    }
}
