/*
 * Builds the macros settings screen state from the global app state. It checks three inputs: the
 * calorie tracker state, the user properties load state and the nutrition summary. It derives
 * macro amounts from the calorie goal and the stored macro split. It turns user interactions into
 * actions sent through the dispatcher.
 */
package app.calorietracker.macros

import actions.ActionFlow
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CaloriesState
import com.jalvivo.obvibex.reduxcore.calories.buildNutritionSummary
import app.redux.ActionDispatcher
import javax.inject.Inject
import kotlin.math.roundToInt
import app.calorietracker.MacroCalculator
import profilesync.LoadState
import app.chat.factory.GlobalState

internal class CalorieTrackerMacrosSettingsViewStateMapperNew @Inject constructor(
    private val actionDispatcher: ActionDispatcher,
) {
    fun mapToViewState(globalState: GlobalState): MacrosSettingsState {
        val calorieTrackerState = globalState.calorieTrackerState
        val loadState = globalState.userState.userPropertiesState
        val caloriesState = globalState.buildNutritionSummary()

        // Only the combination of all three ready cases produces content, and the smart casts used
        // below rely on this check; if any input is still loading or unavailable, the result is
        // Empty rather than partial data.
        return if (
            calorieTrackerState is CalorieTrackerState.Loaded &&
            loadState is LoadState.Loaded &&
            caloriesState is CaloriesState.Available
        ) {
            // The calorie goal is rounded to the nearest integer before the macro calculation, so
            // 1999.6 kcal becomes 2000 and every macro amount derives from the rounded figure.
            val calculatedCalories = caloriesState.caloriesValue.goal.kcal.roundToInt()
            val macrosGoal = calorieTrackerState.macrosGoal
            val macronutrients = MacroCalculator.calculateMacros(
                calorieGoal = calculatedCalories,
                macrosGoal = macrosGoal,
            )

            // Each nutrient shows the stored goal share unchanged as goalPercent, while goalValue
            // is the calculator's result rounded to the nearest integer.
            MacrosSettingsState.Loaded(

                editMacrosClicked = ActionFlow(null) { macronutrient: Macronutrient ->
                    actionDispatcher.dispatch(CalorieTrackerAction.MacrosEditClicked(macronutrient))
                },

                carbs = MacrosSettingsState.NutrientInfo(
                    goalPercent = macrosGoal.carbs,
                    goalValue = macronutrients.carbs.roundToInt(),
                ),

                fat = MacrosSettingsState.NutrientInfo(
                    goalPercent = macrosGoal.fat,
                    goalValue = macronutrients.fats.roundToInt(),
                ),

                protein = MacrosSettingsState.NutrientInfo(
                    goalPercent = macrosGoal.protein,
                    goalValue = macronutrients.proteins.roundToInt(),
                ),

                backClicked = ActionFlow(null) {
                    actionDispatcher.dispatch(CalorieTrackerAction.BackClicked)
                },

                restoreDefaultsClicked = ActionFlow(null) {
                    actionDispatcher.dispatch(CalorieTrackerAction.MacrosRestoreDefaultsClicked)
                },

                restoreDefaultsCancelled = ActionFlow(null) {
                    actionDispatcher.dispatch(CalorieTrackerAction.MacrosRestoreDefaultsCancelled)
                },

                restoreDefaultsConfirmed = ActionFlow(null) {
                    actionDispatcher.dispatch(CalorieTrackerAction.MacrosRestoreDefaultsConfirmed)
                },
            )
        } else {
            MacrosSettingsState.Empty
        }
    }
}
