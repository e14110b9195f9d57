/*
 * Dispatches WelcomeStoriesCloseClickedAction for a page, converted to its welcome-stories source.
 */
package app.consent.ui

import app.course.store.CourseAction
import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage

internal class PageDispatchLambda(
    private val mapper: ChildhoodTraumaStoriesViewStateMapper
) : suspend (ChildhoodTraumaStoriesPage) -> Unit {

    /**
     * Each call sends one action; e.g. LIFE_COACH is dispatched with source COACH.
     */
    override suspend fun invoke(page: ChildhoodTraumaStoriesPage): Unit =
        mapper.actionDispatcher.dispatch(
            CourseAction.WelcomeStoriesAction.WelcomeStoriesCloseClickedAction(page.toPageSource())
        )
}
