/*
 * Turns a tapped dish label into a dish-details action. It finds the matching AI summary dish and
 * resolves its selected serving from the loaded meal state. It then converts the dish's amount
 * into a count of that serving and dispatches the result through the mapper's action dispatcher,
 * to edit it as an AI summary dish.
 */
package aisummary

import app.calorietracker.domain.CalorieTrackerAiSummaryDish
import app.calorietracker.domain.CalorieTrackerDishPortion
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummaryLoggingType
import app.calories.AiSummaryState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.EditMealType

private class DishLogSuspendLambda(
    private val dishes: List<CalorieTrackerAiSummaryDish>,
    private val viewStateMapper: AiSummaryViewStateMapper,
    private val state: AiSummaryState,
    private val mealCache: CalorieTrackerState.Loaded,
) : suspend (String) -> Unit {
    override suspend fun invoke(label: String): Unit {
        // Throws NoSuchElementException if no dish has this label; with duplicate labels the first
        // match wins.
        val dish = dishes
            .first { it.toDisplayLabel() == label }
        val serving = dish.selectedServing
            ?.let { mealCache.servings[it] }
        val defaultAmount = dish.defaultAmount
        val totalGrams = dish.amount?.grams?.toDouble() ?: defaultAmount
        val totalKcal = totalGrams / defaultAmount * dish.calories
        // Without a selected serving the default amount counts as one portion
        val logAmount = serving?.let { it.amount / defaultAmount } ?: 1.0
        // Counts portions of the serving: with 200 grams, a default amount of 100 and a serving
        // amount of 50, this gives 200 / 100 / 0.5 = 4; without a serving it gives 200 / 100 = 2.
        val kcalPerBase = totalGrams / defaultAmount / logAmount
        // Null when the state holds no logging type for this label.
        val loggingType: AiSummaryLoggingType? = state.loggingTypes[label]
        viewStateMapper.actionDispatcher.dispatch(
            action = CalorieTrackerAction.DishAction.DishDetailsClicked(
                loggingType = loggingType,
                editType = EditMealType.EDIT_AI_SUMMARY_DISH,
                dishPortion = CalorieTrackerDishPortion(
                    dishId = dish.dishId,
                    amountId = serving?.id,
                    amount = kcalPerBase,
                ),
                mealHistoryId = dish.historyId,
            )
        )
    }
}
