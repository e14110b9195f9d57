/*
 * This builds the nutrition summary from the global state. It is true only when the summary is
 * Available and current protein grams are at or below the protein goal.
 */
package app.calories

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.calories.CaloriesState
import com.jalvivo.obvibex.reduxcore.calories.buildNutritionSummary

val calorieSearchUpdateDataMapper =
    { state: GlobalState ->
        val nutritionSummary = buildNutritionSummary(state)
        nutritionSummary is CaloriesState.Available &&
            (nutritionSummary.proteinValue.current.grams <= nutritionSummary.proteinValue.goal.grams)
    }
