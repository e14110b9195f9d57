/*
 * Wraps the boolean it is called with in an ExitPopupClick dish action. The call suspends while
 * the shared dispatcher handles it.
 */
package aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

/**
 * AI summary screen toggle state dispatch action.
 */
internal class ToggleStateDispatch(
    private val deps: AiSummaryDependencies
) {
    suspend operator fun invoke(enabled: Boolean) {
        deps.actionDispatcher.dispatch(
            CalorieTrackerAction.DishAction.ExitPopupClick(enabled)
        )
    }
}
