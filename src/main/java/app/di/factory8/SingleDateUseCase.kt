package app.di.factory8

import healthmetrics.domain.WeightRepository
import usecase.ParamUseCase
import usecase.Result

/**
 * Clears the whole weight history, and Health Connect's copy when the request allows it.
 */
class SingleDateUseCase(
    private val repository: WeightRepository,
) : ParamUseCase<Result<Unit>, ClearAllWeightDataRequest>() {

    override suspend fun execute(params: ClearAllWeightDataRequest): Result<Unit> =
        repository.clearAllWeightData(params.shouldDeleteFromHealthConnect)
}
