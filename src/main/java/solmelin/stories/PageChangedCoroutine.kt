/*
 * Turns a page change into a WelcomeStoriesNextClickedAction that carries the page's source, and
 * dispatches it through the mapper's shared action dispatcher.
 */
package solmelin.stories

import com.jalvivo.obvibex.course.screens.stories.solmelin.SolmeLinStoriesPage
import app.course.store.CourseAction

class SecondTenPageChangedCoroutine(
    private val mapper: SolmeLinStoriesViewStateMapper,
) {
    suspend operator fun invoke(page: SolmeLinStoriesPage) {
        mapper.actionDispatcher.dispatch(CourseAction.WelcomeStoriesAction.WelcomeStoriesNextClickedAction(page.toPageSource()))
    }
}
