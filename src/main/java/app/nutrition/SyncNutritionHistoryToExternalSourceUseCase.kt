/*
 * Pushes pending local changes outward by calling syncPendingChanges with a start timestamp, and
 * converts any thrown failure into Result.Failure.
 */
package app.nutrition

import usecase.ParamUseCase
import usecase.Result
import healthmetrics.domain.NutritionHistorySyncer
import java.time.OffsetDateTime

class SyncNutritionHistoryToExternalSourceUseCase(
    private val repository: NutritionHistorySyncer
) : ParamUseCase<Result<Unit>, SyncNutritionHistoryToExternalSourceUseCase.SyncToExternalSourceRequest>() {

    override suspend fun execute(params: SyncToExternalSourceRequest): Result<Unit> {
        return try {
            repository.syncPendingChanges(params.startDate)
            Result.Success(Unit)
        } catch (ex: Throwable) {
            Result.Failure(ex)
        }
    }

    /**
     * Unlike the other requests, it carries only a start point, with time of day and offset, and
     * has no end bound.
     */
    data class SyncToExternalSourceRequest(val startDate: OffsetDateTime)
}
