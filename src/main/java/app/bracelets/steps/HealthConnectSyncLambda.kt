/*
 * Each call dispatches StepsAction.LoadExtendedStepsDataIfNeeded through the mapper's
 * actionDispatcher, tagged with the step dashboard screen and the app as sync source.
 */
package app.bracelets.steps

import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import healthmetrics.StepsAction

internal class HealthConnectSyncLambda(
    private val mapper: StepsStatsDashboardViewStateMapper
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            StepsAction.LoadExtendedStepsDataIfNeeded(
                syncScreen = HealthConnectSyncScreen.STEP_DASHBOARD,
                syncSource = HealthConnectSyncSource.APP
            )
        )
    }
}
