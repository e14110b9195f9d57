/*
 * Suspend callback that confirms leaving dish logging and then navigates back, sending both
 * actions through the mapper's action dispatcher.
 */
package calorie.search.ui

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewStateMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

public class DiscardLoggedDishesConfirmedLambda(private val mapper: CalorieTrackerSearchViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.DishLoggingEvent.ExitConfirmed)
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.BackClicked)
    }
}
