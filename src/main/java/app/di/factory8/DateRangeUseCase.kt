/*
 * The period form of ClearAllHeartRateUseCase: same repository, bounded by the request's start and
 * end.
 */
package app.di.factory8

import repository.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result

/** Clears the heart rate data of one period. */
class DateRangeUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, ClearAllHeartRateDataForPeriodRequest>() {
    /**
     * All three request fields go straight to the repository, and its Result is returned
     * unchanged.
     */
    override suspend fun execute(params: ClearAllHeartRateDataForPeriodRequest): Result<Unit> =
        repository.clearHeartRateDataForPeriod(params.start, params.end, params.shouldDeleteFromHealthConnect)
}
