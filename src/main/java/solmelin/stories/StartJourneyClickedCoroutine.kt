/*
 * Dispatches the finish-stories action, which carries no page data, through the mapper's
 * dispatcher.
 */
package solmelin.stories

import com.jalvivo.obvibex.course.screens.stories.solmelin.SolmeLinStoriesPage
import app.course.store.CourseAction

class StartJourneyClickedCoroutine(
    private val mapper: SolmeLinStoriesViewStateMapper,
) {
    suspend operator fun invoke(page: SolmeLinStoriesPage) {
        mapper.actionDispatcher.dispatch(CourseAction.WelcomeStoriesAction.FinishStoriesClickedAction)
    }
}
