/*
 * Models the stages of loading stress data as a sealed hierarchy: initial, loading, error or
 * available. Available states carry date-keyed stress items plus today's aggregation, and split
 * into up to date and updating so stale data can stay on screen during a refresh.
 */
package stress

import java.time.LocalDate

import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelItem
import stress.data.model.StressDataDayAggregation

sealed class StressLevelDataState {
    data object Initial : StressLevelDataState()
    data object Loading : StressLevelDataState()
    sealed class Available : StressLevelDataState() {
        abstract val stressItems: Map<LocalDate, List<StressLevelItem>>
        abstract val todayStressDataAggregation: StressDataDayAggregation

        data class UpToDate(
            override val stressItems: Map<LocalDate, List<StressLevelItem>>,
            override val todayStressDataAggregation: StressDataDayAggregation
        ) : Available()

        /**
         * Holds the previous data while newer data is still expected.
         */
        data class Updating(
            override val stressItems: Map<LocalDate, List<StressLevelItem>>,
            override val todayStressDataAggregation: StressDataDayAggregation
        ) : Available()
    }

    data class Error(val error: Throwable) : StressLevelDataState()
}
