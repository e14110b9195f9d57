package app.consent.ui

import app.course.store.CourseAction
import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage

/**
 * Has the same page-taking type as CourseStoriesButtonProps.onClick, so it can serve as a button's
 * click handler.
 */
internal class UnitDispatchLambda(
    private val mapper: ChildhoodTraumaStoriesViewStateMapper
) : suspend (ChildhoodTraumaStoriesPage) -> Unit {

    // The page is not needed: finishing the stories is the same action for every page.
    override suspend fun invoke(page: ChildhoodTraumaStoriesPage): Unit =
        mapper.actionDispatcher.dispatch(CourseAction.WelcomeStoriesAction.FinishStoriesClickedAction)
}
