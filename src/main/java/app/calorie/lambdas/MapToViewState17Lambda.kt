/*
 * Reports a screen view by dispatching CalorieTrackerAction.ScreenViewed with the view source
 * given at call time and the access source fixed at construction.
 */
package app.calorie.lambdas

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerScreenDependencies
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource

class MapToViewState17Lambda(
    private val mapper: CalorieTrackerScreenDependencies,
    private val accessSource: HealthConnectAccessSource
) {
/**
 * Unlike MapToViewState1Lambda, the view source is forwarded exactly as given, so UNKNOWN stays
 * UNKNOWN.
 */
suspend operator fun invoke(viewSource: CalorieTrackerViewSource): Unit =
        mapper.actionDispatcher.dispatch(
            CalorieTrackerAction.ScreenViewed(
                viewSource,
                accessSource
            )
        )
}
