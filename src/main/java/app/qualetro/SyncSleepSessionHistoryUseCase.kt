/*
 * Syncs sleep session history by passing the whole request object, not its separate fields, to the
 * repository. The repository reads the dates, tracker data and permission flags itself, and its
 * Result wrapping a RefreshResult of daily entries and data points is returned unchanged.
 */
package app.qualetro

import healthdata.HealthDataRepository
import health.sync.model.RefreshResult
import usecase.ParamUseCase
import usecase.Result
import sleep.model.DailySleepHistoryEntry
import sleep.model.SleepSessionDataPoint

class SyncSleepSessionHistoryUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<RefreshResult<DailySleepHistoryEntry, SleepSessionDataPoint>>, SyncSleepSessionHistoryRequest>() {
    override suspend fun execute(
        params: SyncSleepSessionHistoryRequest
    ): Result<RefreshResult<DailySleepHistoryEntry, SleepSessionDataPoint>> {
        return repository.syncSleepSessionHistory(params)
    }
}
