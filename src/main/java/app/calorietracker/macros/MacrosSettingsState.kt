/*
 * Models the macros settings screen as either empty or loaded. The loaded case carries
 * per-nutrient goals, default percentages and an action flow for each user event.
 */
package app.calorietracker.macros

import actions.ActionFlow
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient

sealed interface MacrosSettingsState {

    data object Empty : MacrosSettingsState

    /**
     * The default percentages 50, 25 and 25 add up to 100.
     */
    data class Loaded(
        val editMacrosClicked: ActionFlow<suspend (Macronutrient) -> Unit>,
        val carbs: NutrientInfo,
        val fat: NutrientInfo,
        val protein: NutrientInfo,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val defaultCarbs: Int = 50,
        val defaultFat: Int = 25,
        val defaultProtein: Int = 25,
        val restoreDefaultsClicked: ActionFlow<suspend () -> Unit>,
        val restoreDefaultsCancelled: ActionFlow<suspend () -> Unit>,
        val restoreDefaultsConfirmed: ActionFlow<suspend () -> Unit>,
    ) : MacrosSettingsState

    data class NutrientInfo(val goalPercent: Int, val goalValue: Int)
}
