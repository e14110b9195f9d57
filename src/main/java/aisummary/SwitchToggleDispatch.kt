/*
 * Forwards the boolean it is called with to the shared dispatcher as a BackArrowClick dish action.
 * The call suspends, so it needs a coroutine.
 */
package aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

/**
 * AI summary screen switch toggle dispatch action.
 */
internal class SwitchToggleDispatch(
    private val deps: AiSummaryDependencies
) {
    suspend operator fun invoke(isChecked: Boolean) {
        deps.actionDispatcher.dispatch(
            CalorieTrackerAction.DishAction.BackArrowClick(isChecked)
        )
    }
}
