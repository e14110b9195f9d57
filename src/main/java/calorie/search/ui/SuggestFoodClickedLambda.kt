/*
 * Suspend callback that dispatches a single SuggestionSent suggestion event through the mapper's
 * action dispatcher each time it is invoked.
 */
package calorie.search.ui

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewStateMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

public class SuggestFoodClickedLambda(private val mapper: CalorieTrackerSearchViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.DishLoggingEvent.SuggestionAction.SuggestionSent)
    }
}
