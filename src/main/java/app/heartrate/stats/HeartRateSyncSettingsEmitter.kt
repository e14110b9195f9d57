/*
 * Dispatches a single action asking for the Health Connect state to be refreshed; it takes no
 * input.
 */
package app.heartrate.stats

import healthmetrics.HealthConnectAction

internal class HeartRateSyncSettingsEmitter(
    private val mapper: HeartRateStatsDashboardMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(HealthConnectAction.RefreshHealthConnectState)
    }
}
