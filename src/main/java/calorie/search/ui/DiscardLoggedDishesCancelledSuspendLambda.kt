/*
 * Suspend callback that dispatches the dish-logging ExitCancelled action through the mapper's
 * action dispatcher; it takes no arguments and holds nothing but the mapper.
 */
package calorie.search.ui

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewStateMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class DiscardLoggedDishesCancelledSuspendLambda(
    private val mapper: CalorieTrackerSearchViewStateMapper
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatchAsync(CalorieTrackerAction.DishLoggingEvent.ExitCancelled)
    }
}
