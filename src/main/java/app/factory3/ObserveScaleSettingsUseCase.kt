package app.factory3

import app.functions2.SearchState
import app.weightlog.data.WeightLogRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** The scale search state, as the scale store reports it. */
class ObserveScaleSettingsUseCase(private val repository: WeightLogRepository) {
    fun observe(): Flow<SearchState> = repository.getWeightLogsFlow().filterIsInstance()
}
