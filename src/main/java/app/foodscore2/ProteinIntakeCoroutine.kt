/*
 * Running it sends the protein choice to the loaded state's macros balance click action.
 */
package app.foodscore2

import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient

class ProteinIntakeCoroutine(private val parent: FoodScoreState2.Loaded) {
    suspend fun run() {
        parent.macrosBalanceClick.action(Macronutrient.PROTEIN)
    }
}
