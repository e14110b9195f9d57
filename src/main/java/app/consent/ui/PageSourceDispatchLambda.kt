/*
 * Sends WelcomeStoriesCloseClickedAction carrying the page's welcome-stories source through the
 * mapper's dispatcher.
 */
package app.consent.ui

import app.course.store.CourseAction
import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage

internal class PageSourceDispatchLambda(
    private val mapper: ChildhoodTraumaStoriesViewStateMapper
) : suspend (ChildhoodTraumaStoriesPage) -> Unit {

    /**
     * Same conversion as the other page lambdas: START_JOURNEY is sent with source JOURNEY.
     */
    override suspend fun invoke(page: ChildhoodTraumaStoriesPage): Unit =
        mapper.actionDispatcher.dispatch(
            CourseAction.WelcomeStoriesAction.WelcomeStoriesCloseClickedAction(page.toPageSource())
        )
}
