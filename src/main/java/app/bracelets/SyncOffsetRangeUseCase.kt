/*
 * Use case that asks the repository for SimulatedStepsData between the request's startLocalDate
 * and endLocalDate, passed in that order. It returns the repository's Result as is, without
 * filtering or sorting the list.
 */
package app.bracelets

import app.briteno.SimulatedStepsData
import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SyncOffsetRangeUseCase(private val braceletsRepository: AppDataRepository) :
    ParamUseCase<Result<List<SimulatedStepsData>>, StepsForOffsetRangeRequest>() {

    override suspend fun execute(params: StepsForOffsetRangeRequest): Result<List<SimulatedStepsData>> {
        return braceletsRepository.fetchStepsBetween(params.startLocalDate, params.endLocalDate)
    }
}
