/*
 * Runs heart rate variability history sync: the whole SyncHeartRateVariabilityHistoryRequest, with
 * its dates, tracker data and permission flags, goes to
 * HealthDataRepository.syncHeartRateVariabilityHistory, and the Result of a RefreshResult over
 * daily and single variability entries is returned unchanged.
 */
package app.di.factory8

import repositories.HealthDataRepository
import health.sync.model.RefreshResult
import heartrate.model.DailyHeartRateVariabilityEntry
import heartrate.model.HeartRateVariabilityEntry
import usecase.ParamUseCase
import usecase.Result

internal class SyncFenmeToHistoryAdapter(
    private val repository: HealthDataRepository,
) : ParamUseCase<
    Result<RefreshResult<DailyHeartRateVariabilityEntry, HeartRateVariabilityEntry>>,
    SyncHeartRateVariabilityHistoryRequest,
>() {
    override suspend fun execute(parameters: SyncHeartRateVariabilityHistoryRequest): Result<RefreshResult<DailyHeartRateVariabilityEntry, HeartRateVariabilityEntry>> =
        repository.syncHeartRateVariabilityHistory(parameters)
}
