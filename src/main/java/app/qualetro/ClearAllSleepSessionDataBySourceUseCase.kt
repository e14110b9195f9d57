/*
 * Clears all sleep session data from one source. It unwraps the request's source, passes it to the
 * repository and returns the repository's Result as is.
 */
package app.qualetro

import healthdata.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result
import kotlin.Unit

class ClearAllSleepSessionDataBySourceUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, ClearAllSleepSessionDataBySourceRequest>() {
    override suspend fun execute(params: ClearAllSleepSessionDataBySourceRequest): Result<Unit> {
        return repository.clearAllSleepSessionDataBySource(params.source)
    }
}
