/*
 * Suspend callback that dispatches a close-clicked action for the given stories page, tagged with
 * the source that toPageSource returns for that page.
 */
package solmelin.stories

import app.course.store.CourseAction
import com.jalvivo.obvibex.course.screens.stories.solmelin.SolmeLinStoriesPage

public class PageEmitLambda(
    private val mapper: SolmeLinStoriesViewStateMapper,
) : suspend (SolmeLinStoriesPage) -> Unit {

    override suspend fun invoke(welcomePage: SolmeLinStoriesPage) {

        mapper.actionDispatcher.dispatch(
            CourseAction.WelcomeStoriesAction.WelcomeStoriesCloseClickedAction(
                source = welcomePage.toPageSource()
            )
        )
    }
}
