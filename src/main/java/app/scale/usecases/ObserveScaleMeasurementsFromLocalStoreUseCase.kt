package app.scale.usecases

import app.functions2.ScaleMeasurement
import app.functions2.ScaleMeasurementsData
import app.weightlog.data.WeightLogRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The locally stored scale measurements, grouped by the day they were taken. */
class ObserveScaleMeasurementsFromLocalStoreUseCase(private val repository: WeightLogRepository) {
    fun observe(): Flow<ScaleMeasurementsData> = repository.getSettingsFlow().map { list ->
        ScaleMeasurementsData((list as List<*>).filterIsInstance<ScaleMeasurement>().groupBy { it.datetime.toLocalDate() })
    }
}
