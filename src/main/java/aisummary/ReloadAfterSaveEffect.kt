/*
 * Dispatches SubmitAllDishRemoval with the flag. Only when the flag is true does it then dispatch
 * RemoveAllScannedDishes, in that order and through the same dispatcher.
 */
package aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishAction

internal class ReloadAfterSaveEffect(
    private val mapper: AiSummaryDependencies
) {
    suspend operator fun invoke(enabled: Boolean) {
        mapper.actionDispatcher.dispatch(DishAction.SubmitAllDishRemoval(enabled))
        if (enabled)
            mapper.actionDispatcher.dispatch(DishAction.RemoveAllScannedDishes)
    }
}
