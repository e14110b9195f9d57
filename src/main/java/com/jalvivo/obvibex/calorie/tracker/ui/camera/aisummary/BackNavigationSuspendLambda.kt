/*
 * Builds the suspend handler for back navigation from the AI summary. Only when the source is the
 * barcode or AI scanner does it dispatch CancelBackNavigationClicked; other sources dispatch
 * nothing.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import app.calories.AiSummaryState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.BackClickActionType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal fun CalorieTrackerAiSummaryViewStateMapper.BackNavigationSuspendLambda(
    viewState: AiSummaryState,
): suspend (BackNavigationDestination) -> Unit =
    { destination: BackNavigationDestination ->
        if (viewState.source in listOf(AiSummarySource.BARCODE_SCANNER, AiSummarySource.AI_SCANNER)) {
            // SEARCH maps to BACK and CALORIE_TRACKER maps to CLOSE. Because this when is an
            // expression, any new destination must be mapped here before the code compiles.
            val backClickActionType = when (destination) {
                BackNavigationDestination.SEARCH -> BackClickActionType.BACK
                BackNavigationDestination.CALORIE_TRACKER -> BackClickActionType.CLOSE
            }
            actionDispatcher.dispatch(CalorieTrackerAction.DishAction.CancelBackNavigationClicked(backClickActionType))
        }
    }
