/*
 * This builds the nutrition summary from the global state. It is true only when the summary is
 * Available and current fat grams are at or below the fat goal.
 */
package app.calories

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.calories.CaloriesState
import com.jalvivo.obvibex.reduxcore.calories.buildNutritionSummary

val calorieSearchRecentDataSelector =
    { state: GlobalState ->
        val nutritionSummary = buildNutritionSummary(state)
        nutritionSummary is CaloriesState.Available &&
            (nutritionSummary.fatValue.current.grams <= nutritionSummary.fatValue.goal.grams)
    }
