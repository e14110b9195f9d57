/*
 * Updates sleep data points by forwarding the request's list and sync flag to the repository and
 * returning its Result unchanged. This class adds no validation, ordering or retry around the
 * call.
 */
package app.qualetro

import healthdata.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result
import kotlin.Unit

class UpdateSleepDataPointsUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, UpdateSleepDataPointsRequest>() {
    override suspend fun execute(params: UpdateSleepDataPointsRequest): Result<Unit> {
        return repository.updateSleepDataPoints(
            dataPoints = params.dataPoints,
            shouldSyncWithHealthConnect = params.shouldSyncWithHealthConnect
        )
    }
}
