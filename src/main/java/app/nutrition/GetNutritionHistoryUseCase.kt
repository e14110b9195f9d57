package app.nutrition

import usecase.ParamUseCase
import health.connect.model.HealthConnectRecord
import health.sync.repository.NutritionHistorySyncer

class GetNutritionHistoryUseCase(private val repository: NutritionHistorySyncer) :
    ParamUseCase<List<HealthConnectRecord>, GetNutritionHistoryRequest>() {

    /**
     * Unlike the write use cases, syncer exceptions propagate here instead of becoming
     * Result.Failure.
     */
    override suspend fun execute(params: GetNutritionHistoryRequest): List<HealthConnectRecord> {
        return repository.get(params.startDate, params.endDate)
    }
}
