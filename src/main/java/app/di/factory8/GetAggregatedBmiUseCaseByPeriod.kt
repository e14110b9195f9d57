package app.di.factory8

import allevel.DailyBodyFatHistoryEntry
import java.time.LocalDate

class GetAggregatedBmiUseCaseByPeriod(
    private val repository: BodyCompositionRepository
) : ParamUseCase<Result<Map<LocalDate, DailyBodyFatHistoryEntry>>, GetAggregatedBodyFatRequest>() {

    override suspend fun invoke(param: GetAggregatedBodyFatRequest): Result<Map<LocalDate, DailyBodyFatHistoryEntry>> {
        // Start and end dates are forwarded unchanged; the repository's Result, keyed by
        // LocalDate, passes straight through.
        return repository.getAggregatedBodyFat(
            startDate = param.startDate,
            endDate = param.endDate
        )
    }
}
