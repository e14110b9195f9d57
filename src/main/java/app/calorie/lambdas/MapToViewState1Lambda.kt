/*
 * Reports a screen view by dispatching CalorieTrackerAction.ScreenViewed with the stored access
 * source and a view source that may be replaced before sending.
 */
package app.calorie.lambdas

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerScreenDependencies
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource

/**
 * For example, with challengesTrackerEnabled true, UNKNOWN is sent as BOTTOM_TAB and any other
 * source passes unchanged; with the flag false, every source, UNKNOWN included, is sent as given.
 */
class MapToViewState1Lambda(
    private val mapper: CalorieTrackerScreenDependencies,
    private val challengesTrackerEnabled: Boolean,
    private val accessSource: HealthConnectAccessSource
) {
    // An unknown source is reported as the bottom tab when the flag is set.
suspend operator fun invoke(viewSource: CalorieTrackerViewSource): Unit =
        mapper.actionDispatcher.dispatch(
            CalorieTrackerAction.ScreenViewed(
                if (challengesTrackerEnabled && viewSource === CalorieTrackerViewSource.UNKNOWN) CalorieTrackerViewSource.BOTTOM_TAB else viewSource,
                accessSource
            )
        )

}
