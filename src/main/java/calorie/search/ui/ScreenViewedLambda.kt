/*
 * Suspend callback that reports the search screen as viewed by dispatching a single SearchViewed
 * event through the mapper's action dispatcher.
 */
package calorie.search.ui

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewStateMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

public class ScreenViewedLambda(private val mapper: CalorieTrackerSearchViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.DishLoggingEvent.SearchViewed)
    }
}
