/*
 * Sends one UpdateItem for the given item on the loaded state's updateItemFlow; the cast throws
 * for other states.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import pelvalor.PelvaLorItemProps
import zu.send

internal class UpdateItemEffect(
    private val state: CalorieTrackerAiSummaryViewState,
    private val item: PelvaLorItemProps,
    private val itemId: String,
) {
    /**
     * position carries the item's uniqueId, and product carries the passed itemId.
     */
    suspend operator fun invoke() {
        (state as CalorieTrackerAiSummaryViewState.Loaded).updateItemFlow.send(
            CalorieTrackerAiSummaryViewState.Loaded.UpdateItem(
                position = item.uniqueId,
                product = itemId,
                amount = item.amount,
            ),
        )
    }
}
