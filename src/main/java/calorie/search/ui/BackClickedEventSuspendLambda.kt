/*
 * Suspend callback that forwards a back press to the mapper's action dispatcher as a dish-logging
 * BackClickedEvent, carrying whether the press came from system back.
 */
package calorie.search.ui

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewStateMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class BackClickedEventSuspendLambda(
    private val mapper: CalorieTrackerSearchViewStateMapper
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isSystemBack: Boolean) {
        mapper.actionDispatcher.dispatchAsync(
            CalorieTrackerAction.DishLoggingEvent.BackClickedEvent(
                isSystemBack
            )
        )
    }
}
