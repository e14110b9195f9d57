/*
 * Reads daily history between two dates from the water percentage history repository and returns
 * entries keyed by LocalDate.
 */
package app.di.factory8

import java.time.LocalDate
import app.health.repository.WaterPercentageHistoryRepository
import usecase.ParamUseCase
import usecase.Result
import allevel.DailyFenmeToHistoryEntry

class GetAggregatedBodyFatUseCase(
    private val repository: WaterPercentageHistoryRepository,
) : ParamUseCase<Result<Map<LocalDate, DailyFenmeToHistoryEntry>>, AggregatedFenmeToRequest>() {

    override suspend fun execute(param: AggregatedFenmeToRequest): Result<Map<LocalDate, DailyFenmeToHistoryEntry>> {
        // No range check happens here, so a start date after the end date reaches the repository
        // unchanged.
        return repository.getHistory(param.startDate, param.endDate)
    }
}
