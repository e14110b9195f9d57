/*
 * Dispatches the setup-clicked Health Connect action for the heart rate dashboard source, passing
 * the constructor's isAvailable flag as the partial-update flag.
 */
package app.heartrate.stats

import healthmetrics.HealthConnectAction
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource

internal class HrDashboardReadEmitter(
    private val mapper: HeartRateStatsDashboardMapper,
    private val isAvailable: Boolean,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            HealthConnectAction.SetupHealthConnectClicked(source = HealthConnectCallSource.HR_DASHBOARD, isPartialUpdate = isAvailable)
        )
    }
}
