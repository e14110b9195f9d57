/*
 * A suspend function object that, when invoked, dispatches the food-score info back-click action
 * through the mapper's dispatcher.
 */
package foodscore.info

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class MapToViewStateSuspendLambda(
    private val mapper: FoodScoreInfoViewStateMapper
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.FoodScoreAction.InfoBackClick)
    }
}
