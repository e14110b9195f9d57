/*
 * Adapts BmiRepository.deleteInRange to ParamUseCase by mapping the request's start and end onto
 * startTime and endTime, returning the repository's Result without checks or catching.
 */
package app.di.factory8

import healthmetrics.repository.BmiRepository
import usecase.ParamUseCase
import usecase.Result

internal class ClearDataForPeriodUseCaseAdapter(
    private val repository: BmiRepository,
) : ParamUseCase<Result<Unit>, ClearAllBmiDataForPeriodRequest>() {
    override suspend fun execute(parameters: ClearAllBmiDataForPeriodRequest): Result<Unit> =
        repository.deleteInRange(
            startTime = parameters.start,
            endTime = parameters.end
        )
}
