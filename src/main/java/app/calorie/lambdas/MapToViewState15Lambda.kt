/*
 * When invoked, dispatches HealthConnectAction.KeepBanner through the screen dependencies' action
 * dispatcher, tagged with the CALORIE_TRACKER call source and the enabled flag fixed at
 * construction.
 */
package app.calorie.lambdas

import healthmetrics.HealthConnectAction
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerScreenDependencies
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource

class MapToViewState15Lambda(
    private val mapper: CalorieTrackerScreenDependencies,
    private val enabled: Boolean
) {
  suspend operator fun invoke(): Unit =
        mapper.actionDispatcher.dispatch(HealthConnectAction.KeepBanner(HealthConnectCallSource.CALORIE_TRACKER, enabled))
}
