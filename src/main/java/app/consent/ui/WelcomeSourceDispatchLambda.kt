/*
 * Dispatches WelcomeStoriesPageViewedAction for a source the caller has already converted, so no
 * toPageSource step happens here.
 */
package app.consent.ui

import app.course.store.CourseAction
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource

internal class WelcomeSourceDispatchLambda(
    private val mapper: ChildhoodTraumaStoriesViewStateMapper
) : suspend (CourseWelcomeStoriesPageSource) -> Unit {

    /**
     * The source is forwarded as is.
     */
    override suspend fun invoke(source: CourseWelcomeStoriesPageSource): Unit =
        mapper.actionDispatcher.dispatch(
            CourseAction.WelcomeStoriesAction.WelcomeStoriesPageViewedAction(source)
        )
}
