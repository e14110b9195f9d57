/*
 * Passes the request's source straight to WeightRepository.clearWeightBySource and returns that
 * call's Result unchanged. The return type is inferred from that call.
 */
package app.di.factory8

import healthmetrics.domain.WeightRepository
import usecase.ParamUseCase
import usecase.Result

class ClearAllWeightDataBySourceUseCase(private val repository: WeightRepository) :
    ParamUseCase<Result<Unit>, ClearAllWeightDataBySourceRequest>() {
    override suspend fun execute(input: ClearAllWeightDataBySourceRequest) =
        repository.clearWeightBySource(input.source)
}
