/*
 * Builds the suspend handler for a dish removal on the AI summary. It finds the dish whose display
 * label equals dishId, or throws if none does, and dispatches RemoveLastDishClicked when
 * removeLast is set, otherwise RemoveDishClicked.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import app.calories.AiSummaryState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal fun CalorieTrackerAiSummaryViewStateMapper.SelectedItemSuspendLambda(
    viewState: AiSummaryState,
): suspend (CalorieTrackerAiSummaryViewState.Loaded.ItemSelected) -> Unit =
    { item: CalorieTrackerAiSummaryViewState.Loaded.ItemSelected ->
        val dish = viewState.dishes.first { it.toDisplayLabel() == item.dishId }
        if (item.removeLast) {
            actionDispatcher.dispatch(CalorieTrackerAction.DishAction.RemoveLastDishClicked(dish))
        } else {
            actionDispatcher.dispatch(CalorieTrackerAction.DishAction.RemoveDishClicked(dish))
        }
    }
