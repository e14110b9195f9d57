/*
 * Asks the body composition repository for body fat entries between the request's start and end
 * dates and returns its Result unchanged. That Result holds a map keyed by LocalDate, and the
 * class is internal to its module.
 */
package app.di.factory8

import allevel.DailyBodyFatHistoryEntry
import healthmetrics.domain.BodyCompositionRepository
import usecase.ParamUseCase
import usecase.Result
import java.time.LocalDate

internal class GetAggregatedBmiUseCaseByPeriod(
    private val repository: BodyCompositionRepository
) : ParamUseCase<Result<Map<LocalDate, DailyBodyFatHistoryEntry>>, GetAggregatedBodyFatRequest>() {

    override suspend fun execute(param: GetAggregatedBodyFatRequest): Result<Map<LocalDate, DailyBodyFatHistoryEntry>> {
        return repository.getBodyFatEntries(
            startDate = param.startDate,
            endDate = param.endDate
        )
    }
}
