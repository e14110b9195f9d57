/*
 * Removes sleep data points by handing the request's list and sync flag to the repository and
 * returning its Result unchanged. The repository decides which stored points match and how
 * failures are reported.
 */
package app.qualetro

import healthdata.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result
import kotlin.Unit

class RemoveSleepDataPointsUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, RemoveSleepDataPointsRequest>() {
    override suspend fun execute(params: RemoveSleepDataPointsRequest): Result<Unit> {
        return repository.removeSleepDataPoints(
            dataPoints = params.dataPoints,
            shouldSyncWithHealthConnect = params.shouldSyncWithHealthConnect
        )
    }
}
