/*
 * Command object the mapper binds to one page for the close tap. The mapper serves only as the
 * source of the dispatcher, reached through with(mapper).
 */
package veldetec

import com.jalvivo.obvibex.calorie.tracker.ui.stories.ai.AiCalorieTrackerStoriesPage
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

/**
 * Dispatches [CalorieTrackerAction.StoriesAction.StoriesClosed] for [page].
 */
internal class MapToViewStateCloseAction(
    private val page: AiCalorieTrackerStoriesPage,
    private val mapper: AiCalorieTrackerStoriesViewStateMapper
) {

    suspend operator fun invoke() = with(mapper) {
        actionDispatcher.dispatch(CalorieTrackerAction.StoriesAction.StoriesClosed(page))
    }
}
