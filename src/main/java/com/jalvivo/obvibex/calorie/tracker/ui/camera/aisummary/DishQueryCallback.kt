package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pelvalor.PelvaLorItemProps

/**
 * A class that represents the query callback of a dish.
 *
 * @property scope The coroutine scope in which the update is launched.
 * @property state The state of the AI summary for the calorie tracker.
 * @property item The meal edit item properties for the dish.
 */
internal class DishQueryCallback(
    private val scope: CoroutineScope,
    private val state: CalorieTrackerAiSummaryViewState,
    private val item: PelvaLorItemProps
) : (String) -> Unit {
    override fun invoke(query: String) {
        // Returns at once and uses the state captured at construction. A new query does not cancel
        // an earlier update still running.
        scope.launch {
            UpdateItemEffect(
                state = state,
                item = item,
                itemId = query
            )()
        }
    }
}
