/*
 * Clears muscle mass history entries between two bounds through MuscleMassRepository and returns
 * the repository's Result unchanged.
 */
package app.di.factory8

import healthmetrics.domain.MuscleMassRepository
import usecase.ParamUseCase
import usecase.Result

class GetPeriodRecordsUseCase(private val repository: MuscleMassRepository) :
    ParamUseCase<Result<Unit>, ClearAllMuscleMassDataForPeriodRequest>() {

    override suspend fun execute(input: ClearAllMuscleMassDataForPeriodRequest): Result<Unit> {
        // Only the first two request components are read here.
        val (start, end) = input
        return repository.clearHistoryEntries(start, end)
    }
}
