/*
 * Command object the mapper binds to one page for the back tap. Invoking it borrows the mapper's
 * dispatcher through with(mapper) inside a suspend call.
 */
package veldetec

import com.jalvivo.obvibex.calorie.tracker.ui.stories.ai.AiCalorieTrackerStoriesPage
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

/**
 * Dispatches [CalorieTrackerAction.StoriesAction.StoriesBackClicked] for [page].
 */
internal class MapToViewStateBackAction(
    private val page: AiCalorieTrackerStoriesPage,
    private val mapper: AiCalorieTrackerStoriesViewStateMapper
) {

    suspend operator fun invoke() = with(mapper) {
        actionDispatcher.dispatch(CalorieTrackerAction.StoriesAction.StoriesBackClicked(page))
    }
}
