package app.factory3

import app.weightlog.data.WeightLogRepository

/** Removes the stored scale measurements taken at the request's times. */
class DeleteScaleMeasurementsUseCase(private val repository: WeightLogRepository) {
    suspend fun execute(request: DeleteScaleMeasurementsRequest): Any = repository.updateWeightLogs(request.timestamps)
}
