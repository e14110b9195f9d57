/*
 * Runs the repository's syncHealthData over the request's start and end dates and wraps the
 * returned HealthConnectSyncResult in a Result.
 */
package app.di.factory8

import health.sync.model.HealthConnectSyncResult
import health.sync.model.SyncDailyHealthDataRequest
import healthdata.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result

class GetAggregatedBmiUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<HealthConnectSyncResult>, SyncDailyHealthDataRequest>() {

    override suspend fun execute(param: SyncDailyHealthDataRequest): Result<HealthConnectSyncResult> {
        // Catching here turns any exception from the sync into Result.Failure, so callers only
        // need to branch on the Result.
        return runCatching {
            repository.syncHealthData(
                startDate = param.startDate,
                endDate = param.endDate
            )
        }.fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Failure(it) })
    }
}
