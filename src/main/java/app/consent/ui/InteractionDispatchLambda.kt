/*
 * Turns a page plus an interaction into a WelcomeStoriesBackClickedAction sent through the
 * mapper's dispatcher, converting the page with toPageSource first.
 */
package app.consent.ui

import app.course.store.CourseAction
import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesInteraction

internal class InteractionDispatchLambda(
    private val mapper: ChildhoodTraumaStoriesViewStateMapper
) : suspend (ChildhoodTraumaStoriesPage, CourseWelcomeStoriesInteraction) -> Unit {

    /**
     * The interaction is passed through unchanged beside the source, e.g. TURN_INSIGHTS is sent as
     * CHANGES.
     */
    override suspend fun invoke(
        page: ChildhoodTraumaStoriesPage,
        interaction: CourseWelcomeStoriesInteraction
    ): Unit =
        mapper.actionDispatcher.dispatch(
            CourseAction.WelcomeStoriesAction.WelcomeStoriesBackClickedAction(
                page.toPageSource(),
                interaction
            )
        )
}
