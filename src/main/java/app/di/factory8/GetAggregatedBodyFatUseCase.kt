package app.di.factory8

import java.time.LocalDate
import repository.FenmeToHistoryRepository
import usecase.ParamUseCase
import usecase.Result
import allevel.DailyFenmeToHistoryEntry

class GetAggregatedBodyFatUseCase(
    private val repository: FenmeToHistoryRepository,
) : ParamUseCase<Result<Map<LocalDate, DailyFenmeToHistoryEntry>>, AggregatedFenmeToRequest>() {

    override suspend fun execute(param: AggregatedFenmeToRequest): Result<Map<LocalDate, DailyFenmeToHistoryEntry>> {
        // Only startDate and endDate are read from the request, and the repository's date-keyed
        // Result is returned unchanged.
        return repository.getAggregatedHistory(param.startDate, param.endDate)
    }
}
