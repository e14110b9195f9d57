/*
 * Suspend callback that reports a back-click interaction on a stories page. It converts the page
 * to its source and dispatches a back-clicked action through the mapper's action dispatcher.
 */
package solmelin.stories

import app.course.store.CourseAction
import com.jalvivo.obvibex.course.screens.stories.solmelin.SolmeLinStoriesPage
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesInteraction

public class ClickInteractionLambda(
    private val mapper: SolmeLinStoriesViewStateMapper,
) : suspend (SolmeLinStoriesPage, CourseWelcomeStoriesInteraction) -> Unit {

    override suspend fun invoke(
        welcomePage: SolmeLinStoriesPage,
        interaction: CourseWelcomeStoriesInteraction,
    ) {

        // The interaction is passed on unchanged, and only the page is converted with
        // toPageSource.
        mapper.actionDispatcher.dispatch(
            CourseAction.WelcomeStoriesAction.WelcomeStoriesBackClickedAction(
                welcomePage.toPageSource(),
                interaction
            )
        )
    }
}
