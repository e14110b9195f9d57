package app.factory3

import app.scale.usecases.DateRange
import app.weightlog.data.WeightLogRepository

/** Removes the locally stored scale measurements within the range. */
class ClearMeasurementsUseCase(private val repository: WeightLogRepository) {
    suspend fun execute(range: DateRange): Any = repository.deleteWeightLogsBetween(range.from, range.to)
}
