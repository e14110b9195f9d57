/*
 * Declares WeightAction, the sealed HealthAction family for weight history. It covers requests
 * carrying a DateRangeMode with a sync screen and source, results holding a per-date map or a
 * Throwable, and edits or removals of stored WeightHistoryEntry values.
 */
package healthmetrics

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncDataType
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import allevel.DailyWeightHistoryEntry
import allevel.WeightHistoryEntry
import java.time.LocalDate

sealed class WeightAction : HealthAction {
    data object Supported : WeightAction()

    /**
     * The map holds at most one DailyWeightHistoryEntry per LocalDate, paired with a
     * DateRangeMode.
     */
    data class Loaded(
        val weightHistory: Map<LocalDate, DailyWeightHistoryEntry>,
        val dateRange: DateRangeMode
    ) : WeightAction()

    data class LoadingFailed(val error: Throwable) : WeightAction()

    /**
     * RefreshAggregatedWeightData and Load have identical fields, so handlers must match on the
     * subtype.
     */
    data class RefreshAggregatedWeightData(
        val dateRange: DateRangeMode,
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource
    ) : WeightAction()

    data class Load(
        val dateRange: DateRangeMode,
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource
    ) : WeightAction()

    data class ClearAllDataBySource(
        val source: HealthDataPointSource
    ) : WeightAction()

    /**
     * Keys are unique under WeightHistoryEntry equality, so two equal entries cannot both appear
     * as keys.
     */
    data class UpdateEntries(
        val updateInfoMap: Map<WeightHistoryEntry, WeightHistoryEntry>
    ) : WeightAction()

    data class RemoveEntries(
        val entries: List<WeightHistoryEntry>
    ) : WeightAction()

    /** Syncs [dataType] with Health Connect from [syncScreen] (the scale presenter dispatches it after a reading). */
    data class SyncHealthConnect(
        val dataType: HealthConnectSyncDataType,
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource,
    ) : WeightAction()
}
