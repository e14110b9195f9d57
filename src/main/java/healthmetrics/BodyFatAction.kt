/*
 * Defines the closed set of body-fat actions, each a HealthAction. Unlike the BMI actions, Load
 * and RefreshAggregatedBodyFatData also carry the Health Connect sync screen and source beside the
 * date range.
 */
package healthmetrics

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import allevel.DailyBodyFatHistoryEntry
import java.time.LocalDate

sealed class BodyFatAction : HealthAction {
    data object Supported : BodyFatAction()
    /**
     * Load and the refresh action hold the same three fields, so either can be built from the
     * other's values.
     */
    data class Load(
        val dateRange: DateRangeMode,
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource,
    ) : BodyFatAction()

    /**
     * Keyed by LocalDate, the map holds at most one DailyBodyFatHistoryEntry per day.
     */
    data class Loaded(
        val bodyFatHistory: Map<LocalDate, DailyBodyFatHistoryEntry>,
        val dateRange: DateRangeMode,
    ) : BodyFatAction()

    data class LoadingFailed(val error: Throwable) : BodyFatAction()
    data class RefreshAggregatedBodyFatData(
        val dateRange: DateRangeMode,
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource,
    ) : BodyFatAction()

    data class ClearAllDataBySource(val source: HealthDataPointSource) : BodyFatAction()
}
