/*
 * Fetches non-archived history records between the request's two dates by delegating to the
 * syncer's getNonArchivedHistory.
 */
package app.nutrition

import usecase.ParamUseCase
import com.jalvivo.obvibex.healthdomain.model.HealthConnectRecord
import healthmetrics.domain.NutritionHistorySyncer

class GetNutritionHistoryUseCase(private val repository: NutritionHistorySyncer) :
    ParamUseCase<List<HealthConnectRecord>, GetNutritionHistoryRequest>() {

    override suspend fun execute(params: GetNutritionHistoryRequest): List<HealthConnectRecord> {
        // Unlike its sibling use cases, nothing is wrapped here, so any exception from the syncer
        // reaches the caller.
        return repository.getNonArchivedHistory(params.startDate, params.endDate)
    }
}
