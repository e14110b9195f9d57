/*
 * Forwards the boolean it is given to the shared dispatcher as a CancelEditBottomSheetClicked dish
 * action. The call suspends until dispatch returns, so it must run in a coroutine.
 */
package aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

/**
 * AI summary screen flag dispatch action.
 */
internal class AiSummaryFlagDispatch(
    private val deps: AiSummaryDependencies
) {
    suspend operator fun invoke(visible: Boolean) {
        deps.actionDispatcher.dispatch(
            CalorieTrackerAction.DishAction.CancelEditBottomSheetClicked(visible)
        )
    }
}
