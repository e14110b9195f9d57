package app.factory3

import app.weightlog.data.WeightLogRepository

/** Sets the connected scale's measurement system through the scale repository. */
class SetScaleMeasurementSystemUseCase(private val repository: WeightLogRepository) {
    suspend fun execute(request: SetScaleMeasurementSystemRequest): Any = repository.setImperialMode(request.isImperial)
}
