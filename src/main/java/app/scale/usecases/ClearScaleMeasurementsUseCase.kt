package app.scale.usecases

import app.weightlog.data.WeightLogRepository

/** Removes every locally stored scale measurement. */
class ClearScaleMeasurementsUseCase(private val repository: WeightLogRepository) {
    suspend fun execute(): Any = repository.clearWeightLogs()
}
