/*
 * Pulls history for a date range from the external source via syncHistoryFromHealthConnect,
 * reusing the shared daily sync request type for its dates.
 */
package app.nutrition

import usecase.ParamUseCase
import usecase.Result
import health.sync.model.SyncDailyHealthDataRequest
import healthmetrics.domain.NutritionHistorySyncer

class SyncNutritionHistoryFromExternalSourceUseCase(
    private val repository: NutritionHistorySyncer,
) : ParamUseCase<Result<Unit>, SyncDailyHealthDataRequest>() {

    override suspend fun execute(params: SyncDailyHealthDataRequest): Result<Unit> {
        return try {
            repository.syncHistoryFromHealthConnect(params.startDate, params.endDate)
            Result.Success(Unit)
        } catch (ex: Throwable) {
            Result.Failure(ex)
        }
    }
}
