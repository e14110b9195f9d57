/*
 * Clears heart rate data for one source by delegating to the health data repository.
 */
package app.di.factory8

import repository.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result

class ClearAllHeartRateDataBySourceUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, ClearAllHeartRateDataBySourceRequest>() {

    override suspend fun execute(param: ClearAllHeartRateDataBySourceRequest): Result<Unit> {
        // The repository's Result is returned unchanged, and exceptions from this call are not
        // caught here.
        return repository.clearAllHeartRateDataBySource(param.source)
    }
}
