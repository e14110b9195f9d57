/*
 * When invoked, dispatches SetupHealthConnectClicked through the mapper's action dispatcher,
 * tagging it with the CALORIE_TRACKER call source.
 */
package app.calorie.lambdas

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewStateMapper
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import healthmetrics.HealthConnectAction.SetupHealthConnectClicked

class MapToViewState12Coroutine(
    val single: CalorieTrackerViewStateMapper,
    val default: Boolean
) {
    suspend operator fun invoke() {
        single.actionDispatcher.dispatch(
            SetupHealthConnectClicked(
                HealthConnectCallSource.CALORIE_TRACKER,
                default
            )
        )
    }
}
