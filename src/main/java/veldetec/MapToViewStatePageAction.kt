/*
 * Chooses what the primary button dispatches for one page and sends it through the mapper's
 * dispatcher.
 */
package veldetec

import com.jalvivo.obvibex.calorie.tracker.ui.stories.ai.AiCalorieTrackerStoriesPage
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

/**
 * Dispatches [CalorieTrackerAction.StoriesAction.StoriesFinished] on the scan-with-camera page
 * and [CalorieTrackerAction.StoriesAction.StoriesNextClicked] on any other page.
 */
internal class MapToViewStatePageAction(
    private val page: AiCalorieTrackerStoriesPage,
    private val mapper: AiCalorieTrackerStoriesViewStateMapper
) {
    suspend operator fun invoke() = with(mapper) {
        // Finishing is keyed to SCAN_WITH_CAMERA by name, not by position. The mapper's start
        // label and this finish action match only while that page is the last entry. The finish
        // action carries no page.
        val action = when (page) {
            AiCalorieTrackerStoriesPage.SCAN_WITH_CAMERA -> CalorieTrackerAction.StoriesAction.StoriesFinished
            else -> CalorieTrackerAction.StoriesAction.StoriesNextClicked(page)
        }
        actionDispatcher.dispatch(action)
    }
}
