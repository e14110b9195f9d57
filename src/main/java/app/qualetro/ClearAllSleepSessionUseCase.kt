/*
 * Clears all sleep sessions by passing only the request's Health Connect deletion flag to the
 * repository and returning its Result unchanged.
 */
package app.qualetro

import healthdata.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result
import kotlin.Unit

class ClearAllSleepSessionUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, ClearAllSleepSessionRequest>() {
    override suspend fun execute(params: ClearAllSleepSessionRequest): Result<Unit> {
        return repository.clearAllSleepSession(params.shouldDeleteFromHealthConnect)
    }
}
