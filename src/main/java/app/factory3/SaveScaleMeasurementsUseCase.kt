package app.factory3

import app.weightlog.data.WeightLogRepository

/** Stores scale measurements in the local scale database. */
class SaveScaleMeasurementsUseCase(private val repository: WeightLogRepository) {
    suspend fun execute(request: SaveScaleMeasurementsRequest): Any = repository.saveWeightLogs(request.measurements)
}
