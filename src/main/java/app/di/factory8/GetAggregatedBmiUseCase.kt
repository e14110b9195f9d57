package app.di.factory8

import health.sync.model.HealthConnectSyncResult
import health.sync.model.SyncDailyHealthDataRequest

class GetAggregatedBmiUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<HealthConnectSyncResult>, SyncDailyHealthDataRequest>() {

    override suspend fun invoke(param: SyncDailyHealthDataRequest): Result<HealthConnectSyncResult> {
        return runCatching {
            // Only startDate and endDate are forwarded; any exception thrown becomes a failed
            // Result.
            repository.syncHealthData(
                startDate = param.startDate,
                endDate = param.endDate
            )
        }
    }
}
