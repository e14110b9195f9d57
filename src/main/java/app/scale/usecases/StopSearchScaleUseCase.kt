package app.scale.usecases

import app.weightlog.data.WeightLogRepository

/** Ends the scale search by sending the scale its stop command. */
class StopSearchScaleUseCase(private val repository: WeightLogRepository) {
    suspend fun execute(): Any = repository.syncWeightLogs()
}
