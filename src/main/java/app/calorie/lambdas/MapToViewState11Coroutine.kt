package app.calorie.lambdas

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewStateMapper
import app.factories2.HealthConnectAction.RefreshHealthConnectState

class MapToViewState11Coroutine(
    val single: CalorieTrackerViewStateMapper
) {
    /**
     * Each call dispatches one RefreshHealthConnectState action; repeated calls dispatch repeated
     * actions.
     */
    suspend operator fun invoke() {
        single.actionDispatcher.dispatch(RefreshHealthConnectState)
    }
}
