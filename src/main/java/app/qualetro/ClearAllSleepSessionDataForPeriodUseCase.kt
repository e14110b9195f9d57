/*
 * Clears sleep session data between the request's start and end by forwarding both bounds and the
 * Health Connect flag to the repository. Start is not compared with end here, and the repository's
 * Result is returned unchanged.
 */
package app.qualetro

import healthdata.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result
import kotlin.Unit

class ClearAllSleepSessionDataForPeriodUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, ClearAllSleepSessionDataForPeriodRequest>() {
    override suspend fun execute(params: ClearAllSleepSessionDataForPeriodRequest): Result<Unit> {
        return repository.clearAllSleepSessionDataForPeriod(
            start = params.start,
            end = params.end,
            shouldDeleteFromHealthConnect = params.shouldDeleteFromHealthConnect
        )
    }
}
