/*
 * Turns global app state into the settings view state. A Loaded state is built only when the
 * tracker state is Loaded and the nutrition summary is Available; every other combination yields
 * Empty. Each Loaded result gets fresh action flows whose suspend blocks send one calorie-tracker
 * action through the mapper's dispatcher.
 */
package app.calorie.settings

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CaloriesState
import com.jalvivo.obvibex.reduxcore.calories.buildNutritionSummary
import kotlin.math.roundToInt

class MapToViewStateReference(
    private val receiver: CalorieSettingsViewStateMapper,
) : (GlobalState) -> CalorieSettingsViewState {

    override fun invoke(globalState: GlobalState): CalorieSettingsViewState {
        val trackerState = globalState.calorieTrackerState
        // The summary is computed on every mapping, even when the tracker check then fails and
        // Empty is returned.
        val goalState = globalState.buildNutritionSummary()

        // Both checks are needed: the tracker state supplies the unit and the summary supplies the
        // calorie values, and smart casts on both let the fields be read below.
        return if (trackerState is CalorieTrackerState.Loaded &&
            goalState is CaloriesState.Available
        ) {
            // Calorie values are rounded to the nearest whole number, so a goal of 1849.6 kcal
            // shows as 1850.
            CalorieSettingsViewState.Loaded(
                backClicked = ActionFlow(null) {
                    receiver.actionDispatcher.dispatch(CalorieTrackerAction.CalorieSettingsBackClicked)
                },
                infoClicked = ActionFlow(null) {
                    // Goes through the shared helper rather than calling dispatch directly.
                    goalSettingsDispatchContinuation(receiver.actionDispatcher)
                },
                goalClicked = ActionFlow(null) {
                    receiver.actionDispatcher.dispatch(CalorieTrackerAction.CalorieSettingsGoalClicked)
                },
                unitClicked = ActionFlow(null) {
                    receiver.actionDispatcher.dispatch(CalorieTrackerAction.CalorieSettingsUnitClicked)
                },
                restoreDefaultsClicked = ActionFlow(null) {
                    receiver.actionDispatcher.dispatch(CalorieTrackerAction.CalorieSettingsRestoreDefaultsClicked)
                },
                restoreDefaultsCancelled = ActionFlow(null) {
                    receiver.actionDispatcher.dispatch(CalorieTrackerAction.CalorieSettingsRestoreDefaultsCancelled)
                },
                restoreDefaultsConfirmed = ActionFlow(null) {
                    receiver.actionDispatcher.dispatch(CalorieTrackerAction.CalorieSettingsRestoreDefaultsConfirmed)
                },
                calories = goalState.caloriesValue.goal.kcal.roundToInt(),
                unit = trackerState.calorieUnit,
                defaultCalories = goalState.calorieDefaultValue.kcal.roundToInt(),
            )
        } else {
            // Also covers a Loaded tracker whose summary is not Available.
            CalorieSettingsViewState.Empty
        }
    }

}
