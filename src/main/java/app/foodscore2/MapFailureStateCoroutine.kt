/*
 * Dispatches LoadFoodScoreDetails with true and the constructor's errorType through the mapper's
 * dispatcher, unlike LoadFoodScoreCoroutine, which sends false and null.
 */
package app.foodscore2

import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class MapFailureStateCoroutine(

    private val mapper: FoodScoreViewStateMapper,

    private val errorType: ErrorType
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.FoodScoreAction.LoadFoodScoreDetails(true, errorType))
    }
}
