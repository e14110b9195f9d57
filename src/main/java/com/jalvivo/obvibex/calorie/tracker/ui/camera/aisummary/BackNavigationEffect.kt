/*
 * On a back action, scanner summaries record how the screen is left before returning to the
 * calorie tracker. Only barcode and AI scanner sources dispatch ExitConfirmed first; any other
 * source, such as a food score, goes straight to BackToCTClicked.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import app.calories.AiSummaryState
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.BackClickActionType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class BackNavigationEffect(
    private val destination: CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination,
    private val input: AiSummaryState,
    private val dependencies: AiSummaryDependencies,
) {
    suspend operator fun invoke() {
        if (input.source in listOf(
                AiSummarySource.BARCODE_SCANNER,
                AiSummarySource.AI_SCANNER,
            )
        ) {
            // A search destination counts as BACK and the calorie tracker as CLOSE; the exhaustive
            // when needs a branch for any new destination.
            val actionType = when (destination) {
                CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination.SEARCH -> BackClickActionType.BACK
                CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination.CALORIE_TRACKER -> BackClickActionType.CLOSE
            }
            dependencies.actionDispatcher.dispatch(
                CalorieTrackerAction.DishAction.ExitConfirmed(actionType),
            )
        }
        // Runs for every source, after ExitConfirmed when that was sent.
        dependencies.actionDispatcher.dispatch(CalorieTrackerAction.DishAction.BackToCTClicked)
    }
}
