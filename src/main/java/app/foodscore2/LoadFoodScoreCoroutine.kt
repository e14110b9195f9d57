/*
 * Dispatches LoadFoodScoreDetails with false and no error through the mapper's action dispatcher
 * when invoked.
 */
package app.foodscore2

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class LoadFoodScoreCoroutine(

    private val mapper: FoodScoreViewStateMapper
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.FoodScoreAction.LoadFoodScoreDetails(false, null))
    }
}
