/*
 * Dispatches DeleteManualSleepDataPointClicked with the dashboard call source. It reads no data
 * point, so every call sends the same action.
 */
package app.sleep.modify

import analytics.bracelet.ManualDataAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource

internal class SleepDashboardTrackingEffect(
    private val mapper: AddOrEditSleepDataPointViewStateMapper,
    private val callSource: SleepDashboardCallSource,
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            action = ManualDataAction.DeleteManualSleepDataPointClicked(dashboardSource = callSource)
        )
    }
}
