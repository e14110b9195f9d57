package app.di.factory8

import health.sync.model.RefreshResult
import heartrate.model.DailyHeartRateVariabilityEntry
import heartrate.model.HeartRateVariabilityEntry
import repository.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result

/** Syncs the HRV history of a period and returns it by day with the Health Connect entries. */
class SyncHeartRateVariabilityHistoryUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<RefreshResult<DailyHeartRateVariabilityEntry, HeartRateVariabilityEntry>>, SyncHeartRateVariabilityHistoryRequest>() {
    override suspend fun execute(
        params: SyncHeartRateVariabilityHistoryRequest
    ): Result<RefreshResult<DailyHeartRateVariabilityEntry, HeartRateVariabilityEntry>> =
        repository.syncHrvHistory(params)
}
