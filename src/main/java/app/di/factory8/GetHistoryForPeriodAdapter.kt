/*
 * Reads muscle mass history for a date range: the request's start and end dates go to
 * MuscleMassRepository.getHistoryBySyncPeriod, whose Result map from LocalDate to
 * DailyMuscleMassHistoryEntry comes back unchanged, with no checks here.
 */
package app.di.factory8

import healthmetrics.domain.MuscleMassRepository
import java.time.LocalDate
import usecase.ParamUseCase
import usecase.Result
import allevel.DailyMuscleMassHistoryEntry

internal class GetHistoryForPeriodAdapter(
    private val repository: MuscleMassRepository,
) : ParamUseCase<Result<Map<LocalDate, DailyMuscleMassHistoryEntry>>, GetAggregatedMuscleMassRequest>() {
    override suspend fun execute(parameters: GetAggregatedMuscleMassRequest): Result<Map<LocalDate, DailyMuscleMassHistoryEntry>> =
        repository.getHistoryBySyncPeriod(
            startDate = parameters.startDate,
            endDate = parameters.endDate
        )
}
