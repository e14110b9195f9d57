/*
 * Wraps the repository's full heart rate clear as a use case with a parameter.
 */
package app.di.factory8

import repository.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result

class ClearAllHeartRateUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, ClearAllHeartRateDataRequest>() {
    /**
     * The flag passes through untouched, and the repository's Result is returned as is.
     */
    override suspend fun execute(params: ClearAllHeartRateDataRequest): Result<Unit> =
        repository.clearAllHeartRateData(params.deleteOnHealthConnect)
}
