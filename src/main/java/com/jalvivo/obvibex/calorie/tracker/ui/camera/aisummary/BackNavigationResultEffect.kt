/*
 * Answers a back navigation result with exactly one action. Barcode and AI scanner summaries send
 * ExitAiSummaryClicked carrying how the screen is left; every other source sends
 * SummaryBackClicked.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import app.calories.AiSummaryState
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.BackClickActionType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class BackNavigationResultEffect(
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
            // SEARCH maps to BACK and CALORIE_TRACKER to CLOSE, so the action tells a step back
            // from a close.
            val actionType = when (destination) {
                CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination.SEARCH -> BackClickActionType.BACK
                CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination.CALORIE_TRACKER -> BackClickActionType.CLOSE
            }
            dependencies.actionDispatcher.dispatch(
                CalorieTrackerAction.DishAction.ExitAiSummaryClicked(actionType),
            )
        } else {
            // Reached for food score summaries and any source outside the two scanners.
            dependencies.actionDispatcher.dispatch(CalorieTrackerAction.DishAction.SummaryBackClicked)
        }
    }
}
