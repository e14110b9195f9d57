/*
 * Routes the source from a ClearAllMuscleMassDataBySourceRequest into
 * MuscleMassRepository.deleteHistory and returns that call's Result<Unit> directly, with no checks
 * added.
 */
package app.di.factory8

import healthmetrics.domain.MuscleMassRepository
import usecase.ParamUseCase
import usecase.Result

internal class ClearMuscleMassDataBySourceAdapter(
    private val repository: MuscleMassRepository,
) : ParamUseCase<Result<Unit>, ClearAllMuscleMassDataBySourceRequest>() {
    override suspend fun execute(parameters: ClearAllMuscleMassDataBySourceRequest): Result<Unit> =
        repository.deleteHistory(parameters.source)
}
