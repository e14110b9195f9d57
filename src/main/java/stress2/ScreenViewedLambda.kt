/*
 * A suspend callback that first dispatches a Health Connect workout refresh for the stress screen,
 * with the app as sync source, and then sends the screen-viewed analytics event.
 */
package stress2

import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import healthmetrics.HealthConnectAction

private class ScreenViewedLambda(
    private val mapper: StressLevelStatsDashboardViewStateMapper,
    private val sendScreenViewedAnalytics: SendScreenViewedAnalytics
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            HealthConnectAction.RefreshWorkout(
                syncScreen = HealthConnectSyncScreen.STRESS_SCREEN,
                syncSource = HealthConnectSyncSource.APP
            )
        )
        // Analytics is sent only after the dispatch call has returned.
        sendScreenViewedAnalytics()
    }
}
