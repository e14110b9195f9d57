/*
 * Dispatches an action hiding the Health Connect banner for the heart rate dashboard source, with
 * the constructor's isAvailable flag as the partial-update flag.
 */
package app.heartrate.stats

import healthmetrics.HealthConnectAction
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource

internal class HrDashboardWriteEmitter(
    private val mapper: HeartRateStatsDashboardMapper,
    private val isAvailable: Boolean,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            HealthConnectAction.HideBanner(source = HealthConnectCallSource.HR_DASHBOARD, isPartialUpdate = isAvailable),
        )
    }
}
