/*
 * Turns global state into the goal screen's state. It returns Loaded only when both the nutrition
 * summary and the tracker state are loaded, and Empty otherwise. Each click action dispatches a
 * CalorieTrackerAction through the mapper's dispatcher.
 */
package app.calorie.state

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.calories.CaloriesState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.buildNutritionSummary
import kotlin.math.roundToInt

class ViewStateMapperFunction(
    private val receiver: CalorieGoalViewStateMapper
) : (GlobalState) -> CalorieGoalState {
    override fun invoke(globalState: GlobalState): CalorieGoalState {
        val caloriesState = globalState.buildNutritionSummary()
        val calorieTrackerState = globalState.calorieTrackerState
        // Both checks are needed, because the goal comes from the summary and the unit comes from
        // the tracker.
        return if (caloriesState is CaloriesState.Available && calorieTrackerState is CalorieTrackerState.Loaded) {
            CalorieGoalState.Loaded(
                caloriesGoal = caloriesState.caloriesValue.goal.kcal.roundToInt(),
                caloriesUnit = calorieTrackerState.calorieUnit,
                backClicked = ActionFlow(null) {
                    receiver.actionDispatcher.dispatch(CalorieTrackerAction.BackClicked)
                },
                saveClicked = ActionFlow(null) { value: Int ->
                    receiver.actionDispatcher.dispatch(
                        CalorieTrackerAction.DailyGoalCaloriesSaveClicked(
                            dailyGoalCalories = value.toDouble(),
                            caloriesGoalDelta = (value - caloriesState.caloriesValue.goal.kcal).roundToInt()
                        )
                    )
                }
            )
        } else {
            CalorieGoalState.Empty
        }
    }
}
