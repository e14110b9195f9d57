/*
 * Models the macro screen's UI state. It stays idle until data arrives, then becomes a loaded
 * state holding the level of each macronutrient and three click action flows, each of which
 * receives the affected macronutrient.
 */
package app.calorie.macros

import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails
import actions.ActionFlow

sealed class MacroState {
    object IdleState : MacroState()

    data class LoadedState(
        val macrosLevels: FoodScoreDetails.MacroLevels,
        val backClicked: ActionFlow<suspend (Macronutrient) -> Unit>,
        val doneClicked: ActionFlow<suspend (Macronutrient) -> Unit>,
        val mealPlansBannerClicked: ActionFlow<suspend (Macronutrient) -> Unit>,
    ) : MacroState() {

        /**
         * Maps a macronutrient to its level. The when is used as an expression, so it must cover
         * every Macronutrient value.
         */
        fun getLevel(macronutrient: Macronutrient): FoodScoreDetails.MacroLevel.Level = when (macronutrient) {
            Macronutrient.CARBS -> macrosLevels.carbs.level
            Macronutrient.FAT -> macrosLevels.fat.level
            Macronutrient.PROTEIN -> macrosLevels.protein.level
        }
    }
}
