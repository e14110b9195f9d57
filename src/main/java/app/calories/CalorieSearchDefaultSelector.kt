/*
 * This builds the nutrition summary from the global state. It is true only when the summary is
 * Available and current kcal is at or below the goal, so an equal value still counts.
 */
package app.calories

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.calories.CaloriesState
import com.jalvivo.obvibex.reduxcore.calories.buildNutritionSummary

val CalorieSearchDefaultSelector =
    { state: GlobalState ->
        val nutritionSummary = buildNutritionSummary(state)
        nutritionSummary is CaloriesState.Available &&
            (nutritionSummary.caloriesValue.current.kcal <= nutritionSummary.caloriesValue.goal.kcal)
    }
