/*
 * When invoked, dispatches RefreshHealthConnectState through the mapper's action dispatcher, with
 * no arguments and nothing returned.
 */
package app.calorie.lambdas

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewStateMapper
import healthmetrics.HealthConnectAction.RefreshHealthConnectState

class MapToViewState11Coroutine(
    val single: CalorieTrackerViewStateMapper
) {
    suspend operator fun invoke() {
        single.actionDispatcher.dispatch(RefreshHealthConnectState)
    }
}
