/*
 * Forwards the request's source to the repository's clearHrvDataBySource and returns that Result
 * as is, adding no exception handling of its own.
 */
package app.di.factory8

import repository.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result

class ClearAllHrvDataBySourceUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, ClearAllHrvDataBySourceRequest>() {

    override suspend fun execute(param: ClearAllHrvDataBySourceRequest): Result<Unit> {
        return repository.clearHrvDataBySource(source = param.source)
    }
}
