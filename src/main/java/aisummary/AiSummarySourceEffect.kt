/*
 * Dispatches a confirmation that the last dish was removed. Only when enabled is true does it then
 * dispatch a follow-up action chosen from the source stored in the summary state.
 */
package aisummary

import app.calories.AiSummaryState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishAction

internal class AiSummarySourceEffect(
    private val mapper: AiSummaryDependencies,
    private val source: AiSummaryState
) {
    suspend operator fun invoke(enabled: Boolean) {
        // This is sent for both values of enabled, and its second argument is always true. When
        // enabled is false, the method ends after this call.
        mapper.actionDispatcher.dispatch(DishAction.RemoveLastDishConfirmed(enabled,true))
        if (enabled)
            // The follow-up action depends on where the summary was opened from.
            when (source.source) {
                AiSummarySource.AI_SCANNER, AiSummarySource.BARCODE_SCANNER ->
                    mapper.actionDispatcher.dispatch(DishAction.BackToCTClicked)
                AiSummarySource.FOOD_SCORE ->
                    mapper.actionDispatcher.dispatch(DishAction.RemoveAllScannedDishes)
            }
    }

}
