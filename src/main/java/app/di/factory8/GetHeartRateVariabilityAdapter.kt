/*
 * Passes the whole SyncHeartRateHistoryRequest to syncHeartRateHistory on the HealthDataRepository
 * from package repository, not repositories, and returns its Result of a RefreshResult over daily
 * heart rate entries and sample sets unchanged.
 */
package app.di.factory8

import repository.HealthDataRepository
import health.sync.model.RefreshResult
import heartrate.model.DailyHeartRateEntry
import heartrate.model.HeartRateSamplesSet
import usecase.ParamUseCase
import usecase.Result

internal class GetHeartRateVariabilityAdapter(
    private val repository: HealthDataRepository,
) : ParamUseCase<Result<RefreshResult<DailyHeartRateEntry, HeartRateSamplesSet>>, SyncHeartRateHistoryRequest>() {
    override suspend fun execute(parameters: SyncHeartRateHistoryRequest): Result<RefreshResult<DailyHeartRateEntry, HeartRateSamplesSet>> =
        repository.syncHeartRateHistory(parameters)
}
