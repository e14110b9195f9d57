package app.factory3

import app.weightlog.data.WeightLogRepository

/** Asks the scale for the measurements it holds. */
class GetScaleHistoryUseCase(private val repository: WeightLogRepository) {
    suspend fun execute(): Any = repository.refreshWeightLogs()
}
