/*
 * Dispatches WelcomeStoriesNextClickedAction for the given page, carrying its welcome-stories
 * source.
 */
package app.consent.ui

import app.course.store.CourseAction
import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage

internal class PageTapDispatchLambda(
    private val mapper: ChildhoodTraumaStoriesViewStateMapper
) : suspend (ChildhoodTraumaStoriesPage) -> Unit {

    /**
     * The source names the page passed in; e.g. AI_COACH is sent as AI_COACH.
     */
    override suspend fun invoke(page: ChildhoodTraumaStoriesPage): Unit =
        mapper.actionDispatcher.dispatch(
            CourseAction.WelcomeStoriesAction.WelcomeStoriesNextClickedAction(page.toPageSource())
        )
}
