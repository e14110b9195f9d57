/*
 * Adds sleep data points by passing the request's list and sync flag to the repository and
 * returning its Result unchanged. It does no checks of its own, so empty lists and failures are
 * handled by the repository.
 */
package app.qualetro

import healthdata.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result
import kotlin.Unit

class AddSleepDataPointsUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, AddSleepDataPointsRequest>() {
    override suspend fun execute(params: AddSleepDataPointsRequest): Result<Unit> {
        return repository.addSleepDataPoints(
            dataPoints = params.dataPoints,
            shouldSyncWithHealthConnect = params.shouldSyncWithHealthConnect
        )
    }
}
