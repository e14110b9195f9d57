/*
 * When invoked, dispatches the EditFoodClick food score action through the mapper's action
 * dispatcher.
 */
package app.foodscore2

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class MapLoadedStateCoroutine(

    private val mapper: FoodScoreViewStateMapper
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.FoodScoreAction.EditFoodClick)
    }
}
