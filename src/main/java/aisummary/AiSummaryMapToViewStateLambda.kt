/*
 * When invoked, dispatches one AiSummaryScreenViewed action through the dependencies' action
 * dispatcher; it reads no state and returns nothing.
 */
package aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class AiSummaryMapToViewStateLambda(
    private val mapper: AiSummaryDependencies
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            CalorieTrackerAction.DishAction.AiSummaryScreenViewed
        )
    }

}
