package app.factory3

import app.functions2.ConnectionState2
import app.weightlog.data.WeightLogRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** The scale's connection state, as the scale store reports it. */
class ObserveScaleSummaryUseCase(private val repository: WeightLogRepository) {
    fun observe(): Flow<ConnectionState2> = repository.getWeightStatsFlow().filterIsInstance()
}
