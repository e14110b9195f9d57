/*
 * Reports a meal type selection by dispatching a ViewFoodScoreClicked action with that meal type
 * through the action dispatcher held by the given view-state mapper.
 */
package app.calorie.lambdas

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewStateMapper
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

suspend fun MealTypeSelectedSuspendLambda(
    dependencies: CalorieTrackerViewStateMapper,
    mealType: CalorieTrackerMealType
) {
    dependencies.actionDispatcher.dispatch(CalorieTrackerAction.ViewFoodScoreClicked(mealType = mealType))
}
