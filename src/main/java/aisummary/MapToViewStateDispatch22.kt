/*
 * When invoked, sends the parameterless FeedbackDisliked dish action through the dependencies'
 * action dispatcher, suspending until the dispatch call returns.
 */
package aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class MapToViewStateDispatch22(
    private val viewModel: AiSummaryDependencies,
) {
    suspend fun invoke() {
        viewModel.actionDispatcher.dispatch(CalorieTrackerAction.DishAction.FeedbackDisliked)
    }
}
