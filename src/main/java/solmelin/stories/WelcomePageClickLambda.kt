/*
 * Suspend callback that dispatches a next-clicked action for the given stories page, identified by
 * the source that toPageSource gives for it.
 */
package solmelin.stories

import app.course.store.CourseAction
import com.jalvivo.obvibex.course.screens.stories.solmelin.SolmeLinStoriesPage

public class WelcomePageClickLambda(
    private val mapper: SolmeLinStoriesViewStateMapper,
) : suspend (SolmeLinStoriesPage) -> Unit {

    override suspend fun invoke(welcomePage: SolmeLinStoriesPage) {

        mapper.actionDispatcher.dispatch(
            CourseAction.WelcomeStoriesAction.WelcomeStoriesNextClickedAction(
                welcomePage.toPageSource()
            )
        )
    }
}
