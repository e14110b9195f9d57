/*
 * Deletes weight entries within a start-to-end range from the weight repository, optionally also
 * from Health Connect.
 */
package app.di.factory8

import healthmetrics.domain.WeightRepository
import usecase.ParamUseCase
import usecase.Result

class ClearHeartRateDataForPeriodUseCase(
    private val repository: WeightRepository,
) : ParamUseCase<Result<Unit>, ClearAllWeightDataForPeriodRequest>() {

    override suspend fun execute(param: ClearAllWeightDataForPeriodRequest): Result<Unit> {
        // The three request fields are passed positionally as start, end and flag, and the
        // repository's Result is returned as is.
        return repository.deleteWeightInRange(param.start, param.end, param.shouldDeleteFromHealthConnect)
    }
}
