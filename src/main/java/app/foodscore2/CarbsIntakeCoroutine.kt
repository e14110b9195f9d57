/*
 * Running it sends the carbs choice to the loaded state's macros balance click action.
 */
package app.foodscore2

import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient

class CarbsIntakeCoroutine(private val parent: FoodScoreState2.Loaded) {

    suspend fun run() {
        parent.macrosBalanceClick.action(Macronutrient.CARBS)
    }
}
