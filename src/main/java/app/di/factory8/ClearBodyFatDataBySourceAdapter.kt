/*
 * Adapts BodyCompositionRepository.deleteBodyFatBySource to ParamUseCase: execute unwraps the
 * request's source and returns the repository's Result<Unit> unchanged, with no handling of its
 * own.
 */
package app.di.factory8

import healthmetrics.domain.BodyCompositionRepository
import usecase.ParamUseCase
import usecase.Result

internal class ClearBodyFatDataBySourceAdapter(
    private val repository: BodyCompositionRepository,
) : ParamUseCase<Result<Unit>, ClearAllBodyFatDataBySourceRequest>() {
    override suspend fun execute(parameters: ClearAllBodyFatDataBySourceRequest): Result<Unit> =
        repository.deleteBodyFatBySource(parameters.source)
}
