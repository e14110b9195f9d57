/*
 * Dispatches the FeedbackLiked dish action, which takes no argument, through the shared
 * dispatcher. With no input, every call sends the same action.
 */
package aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

/**
 * AI summary screen singleton dispatch action.
 */
internal class SingletonDispatch(
    private val deps: AiSummaryDependencies
) {
    suspend operator fun invoke() {
        deps.actionDispatcher.dispatch(
            CalorieTrackerAction.DishAction.FeedbackLiked
        )
    }
}
