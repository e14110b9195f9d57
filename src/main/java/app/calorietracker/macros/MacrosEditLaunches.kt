package app.calorietracker.macros

import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The macros rows' clicks: each opens the edit screen for its macronutrient through the view
 * state's editMacrosClicked.
 */
internal fun CoroutineScope.launchCarbs(state: MacrosSettingsState.Loaded) {
    launch { state.editMacrosClicked.action(Macronutrient.CARBS) }
}

internal fun CoroutineScope.launchProtein(state: MacrosSettingsState.Loaded) {
    launch { state.editMacrosClicked.action(Macronutrient.PROTEIN) }
}

internal suspend fun fatChangeCoroutine(state: MacrosSettingsState.Loaded) {
    state.editMacrosClicked.action(Macronutrient.FAT)
}
