/*
 * Clears BMI records from one source by passing the request's source to the repository's
 * deleteBySource and returning that Result unchanged.
 */
package app.di.factory8

import healthmetrics.repository.BmiRepository
import usecase.ParamUseCase
import usecase.Result

internal class ClearBmiDataBySourceUseCase(
    private val repository: BmiRepository
) : ParamUseCase<Result<Unit>, ClearAllBmiDataBySourceRequest>() {

    override suspend fun execute(params: ClearAllBmiDataBySourceRequest): Result<Unit> =
        repository.deleteBySource(source = params.source)
}
