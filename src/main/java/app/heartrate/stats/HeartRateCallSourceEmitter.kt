/*
 * Dispatches a request to keep the Health Connect banner for the heart rate dashboard source,
 * passing the constructor's isAvailable flag unchanged as the partial-update flag.
 */
package app.heartrate.stats

import healthmetrics.HealthConnectAction
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource

internal class HeartRateCallSourceEmitter(
    private val mapper: HeartRateStatsDashboardMapper,
    private val isAvailable: Boolean,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            HealthConnectAction.KeepBanner(
                source = HealthConnectCallSource.HR_DASHBOARD,
                isPartialUpdate = isAvailable,
            )
        )
    }
}
