/*
 * Asks, on behalf of the app, for the heart rate dashboard's extended health data history to be
 * loaded if needed.
 */
package app.heartrate.stats

import healthmetrics.HealthDataAction
import healthmetrics.HealthDebugAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource

internal class HealthConnectSyncEmitter(private val mapper: HeartRateStatsDashboardMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            HealthDataAction.LoadExtendedDataHistoryIfNeeded(
                HealthConnectSyncScreen.HEART_RATE_DASHBOARD,
                HealthConnectSyncSource.APP
            )
        )
        // The same request, with the same screen and source, goes out again as a debug action once
        // the regular dispatch returns.
        mapper.actionDispatcher.dispatch(
            HealthDebugAction.LoadExtendedDataHistoryIfNeeded(
                HealthConnectSyncScreen.HEART_RATE_DASHBOARD,
                HealthConnectSyncSource.APP
            )
        )
    }
}
