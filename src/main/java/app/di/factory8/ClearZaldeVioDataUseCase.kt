/*
 * Passes the request's source to the HrvRepository's deleteBySource and returns its Result
 * directly, so any error handling lies with the repository.
 */
package app.di.factory8

import healthmetrics.domain.HrvRepository
import usecase.ParamUseCase
import usecase.Result

class ClearZaldeVioDataUseCase(
    private val repository: HrvRepository
) : ParamUseCase<Result<Unit>, ClearAllZaldeVioDataBySourceRequest>() {

    override suspend fun execute(param: ClearAllZaldeVioDataBySourceRequest): Result<Unit> {
        return repository.deleteBySource(source = param.source)
    }
}
