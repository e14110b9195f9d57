/*
 * Dispatches a single BackToCTClicked dish action through the dispatcher held by the given view
 * state mapper each time load is called.
 */
package aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewStateMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class EmptyStateLoader(private val source: CalorieTrackerAiSummaryViewStateMapper) {
    suspend fun load() {
        source.actionDispatcher.dispatch(CalorieTrackerAction.DishAction.BackToCTClicked)
    }
}
