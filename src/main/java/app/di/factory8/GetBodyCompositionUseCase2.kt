/*
 * Reads body-fat changes by handing the whole SyncBodyFatHistoryRequest to the repository's
 * readBodyFatChanges, without unpacking any of its fields.
 */
package app.di.factory8

import health.sync.model.RefreshResult
import healthmetrics.domain.BodyCompositionRepository
import usecase.ParamUseCase
import usecase.Result
import allevel.BodyFatHistoryEntry
import allevel.DailyBodyFatHistoryEntry

internal class GetBodyCompositionUseCase2(
    private val repository: BodyCompositionRepository
) : ParamUseCase<Result<RefreshResult<DailyBodyFatHistoryEntry, BodyFatHistoryEntry>>, SyncBodyFatHistoryRequest>() {

    /**
     * The Result wraps a RefreshResult typed by daily and per-entry body-fat history, and it is
     * passed back unchanged.
     */
    override suspend fun execute(
        params: SyncBodyFatHistoryRequest
    ): Result<RefreshResult<DailyBodyFatHistoryEntry, BodyFatHistoryEntry>> =
        repository.readBodyFatChanges(params)
}
