/*
 * This builds the nutrition summary from the global state. It is true only when the summary is
 * Available and current carbs grams are at or below the carbs goal.
 */
package app.calories

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.calories.CaloriesState
import com.jalvivo.obvibex.reduxcore.calories.buildNutritionSummary

val calorieSearchCheckCalories =
    { state: GlobalState ->
        val nutritionSummary = buildNutritionSummary(state)
        nutritionSummary is CaloriesState.Available &&
            (nutritionSummary.carbsValue.current.grams <= nutritionSummary.carbsValue.goal.grams)
    }
