/*
 * Dispatches a page-viewed course action for a page source through the mapper's dispatcher; it
 * takes the same parameter type as the view state's pageViewed flow.
 */
package solmelin.stories

import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource
import app.course.store.CourseAction

class PageSourceViewedCoroutine(
    private val mapper: SolmeLinStoriesViewStateMapper,
) {
    suspend operator fun invoke(pageSource: CourseWelcomeStoriesPageSource) {
        mapper.actionDispatcher.dispatch(CourseAction.WelcomeStoriesAction.WelcomeStoriesPageViewedAction(pageSource))
    }
}
