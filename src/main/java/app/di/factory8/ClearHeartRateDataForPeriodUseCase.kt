package app.di.factory8

import repository.HeartRateRepository
import usecase.ParamUseCase
import usecase.Result

class ClearHeartRateDataForPeriodUseCase(
    private val repository: HeartRateRepository,
) : ParamUseCase<Result<Unit>, ClearAllWeightDataForPeriodRequest>() {

    override suspend fun execute(param: ClearAllWeightDataForPeriodRequest): Result<Unit> {
        // The period bounds and Health Connect flag go straight through, and the repository's
        // Result is returned unchanged.
        return repository.clearDataForPeriod(param.start, param.end, param.shouldDeleteFromHealthConnect)
    }
}
