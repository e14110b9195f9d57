/*
 * Implements WelcomeStoriesRepository by turning welcome-story events for a course into Redux
 * actions, analytics events and screen navigation. loadStories picks a story from the resolved tag
 * state and the viewed history, then opens it. Each other suspend method acts only while the
 * current stories are in ShowingState: it moves back or forward a page, or it closes the screen
 * and marks the story viewed. hideStories only sends a screen-view event. Story state is passed in
 * on each call, and the class keeps nothing but its three collaborators.
 */
package course.middleware

import redux.Middleware
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesInteraction
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.workoutme.R
import course.analytics.CourseAnalyticsTracker
import course.analytics.welcomeStoriesPageName
import app.course.actions.WelcomeStoriesRepository
import coursenavigation.NavigationCoordinator
import deeplinks.openDeepLink
import app.redux.ActionDispatcher
import app.analytics.events3.MentalStoriesCloseTapEvent
import app.analytics.events3.MentalStoriesFinishTapEvent
import app.analytics.events3.MentalStoriesNextTapEvent
import app.analytics.events3.MentalStoriesReturnTapEvent
import app.analytics.events3.MentalStoriesScreenViewEvent
import app.analytics.events3.MentalStoryScreenViewEvent
import app.stories.CloseAction
import app.stories.GoToPageAction
import app.stories.MarkStoryViewedAction
import app.stories.OpenStoryAction
import app.stories.StoriesState2 as StoriesHistoryState
import app.stories.StoriesState
import app.stories.StoriesState3 as StoriesViewState
import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.matchesWhitelist

class CourseStoriesMiddlewareImpl(
    private val actionDispatcher: ActionDispatcher,
    private val coordinator: NavigationCoordinator,
    private val analytics: CourseAnalyticsTracker,
) : WelcomeStoriesRepository {

    // Opens the course's welcome stories unless they were already viewed.
    override suspend fun loadStories(
        pridaTroState: PridaTroState,
        storiesState: StoriesHistoryState,
    ) {
        // If the tag state is not resolved or the history is not loaded, nothing happens; both
        // checks also smart-cast the values that are used below.
        if (pridaTroState !is PridaTroState.Resolved) return
        if (storiesState !is StoriesHistoryState.Loaded) return

        val story: Stories
        when {
            // The checks run in order, so a state that matches both whitelists gets the childhood
            // trauma story; any other state opens nothing.
            pridaTroState.matchesWhitelist(WebTagGroup.ChildhoodTraumaCourse) -> {
                story = Stories.COURSE_CHILDHOOD_TRAUMA
            }
            pridaTroState.matchesWhitelist(WebTagGroup.SolmeLinCourse) -> {
                story = Stories.COURSE_ATTACHMENT_STYLE
            }
            else -> return
        }

        val history = storiesState.history
        // A story with no history entry counts as not viewed, so it is opened.
        if (history.getOrDefault(story, false)) return

        // The story is put into state first; then the welcome stories screen is reached through
        // the deep link held in a string resource.
        actionDispatcher.dispatch(OpenStoryAction(story))
        val navigation = coordinator.navigation
        openDeepLink(navigation.navigator, navigation.context.getString(R.string.deep_link_course_welcome_stories))
    }

    override suspend fun trackStoryInteraction(
        source: CourseWelcomeStoriesPageSource,
        interaction: CourseWelcomeStoriesInteraction,
        storiesState: StoriesViewState,
    ) {
        val showingStories = storiesState.currentStories as? StoriesState.ShowingState
        if (showingStories != null) {
            // This steps back one page. On the first page the index becomes -1, so nothing is
            // tracked or dispatched; from page 2 the result is GoToPageAction(1).
            val pageIndex = showingStories.pageIndex - 1
            if (pageIndex < 0) return

            analytics.analytics.track(
                MentalStoriesReturnTapEvent(
                    source.welcomeStoriesPageName(),
                    when (interaction) {
                        // The when covers both interaction values and turns each into the label
                        // sent with the return tap.
                        CourseWelcomeStoriesInteraction.BUTTON -> "button"
                        CourseWelcomeStoriesInteraction.DEVICE -> "device"
                    },
                ),
                null,
            )

            actionDispatcher.dispatch(GoToPageAction(pageIndex))
        }
    }

    override suspend fun fetchStoryPage(storiesState: StoriesViewState) {
        val currentStories = storiesState.currentStories as? StoriesState.ShowingState
        if (currentStories != null) {
            // Finishing tracks the tap, ends the activity, then dispatches CloseAction before
            // MarkStoryViewedAction; markStoriesSeen dispatches the same two actions in the
            // opposite order.
            analytics.analytics.track(MentalStoriesFinishTapEvent, null)

            coordinator.navigation.navigator.finishActivity()
            actionDispatcher.dispatch(CloseAction)
            actionDispatcher.dispatch(MarkStoryViewedAction(currentStories.stories))
        }
    }

    override fun hideStories(source: CourseWelcomeStoriesPageSource) {
        // The WELCOME page sends the single stories screen-view event; every other page sends a
        // per-story view carrying its page name.
        when (source) {
            CourseWelcomeStoriesPageSource.WELCOME -> {
                analytics.analytics.track(MentalStoriesScreenViewEvent.instance, null)
            }
            else -> {
                analytics.analytics.track(MentalStoryScreenViewEvent(source.welcomeStoriesPageName()), null)
            }
        }
    }

    override suspend fun markStoriesSeen(
        source: CourseWelcomeStoriesPageSource,
        storiesState: StoriesViewState,
    ) {
        val showingStories = storiesState.currentStories
        if (showingStories is StoriesState.ShowingState) {
            // A close tap reports the page it came from, then ends the activity and records the
            // story as viewed so that loadStories skips it next time.
            analytics.analytics.track(MentalStoriesCloseTapEvent(source.welcomeStoriesPageName()), null)
            coordinator.navigation.navigator.finishActivity()
            actionDispatcher.dispatch(MarkStoryViewedAction(showingStories.stories))
            actionDispatcher.dispatch(CloseAction)
        }
    }

    override suspend fun finishStories(
        source: CourseWelcomeStoriesPageSource,
        storiesState: StoriesViewState,
    ) {
        val showingStories = storiesState.currentStories
        if (showingStories is StoriesState.ShowingState) {
            // The next index is compared with the size of stories to detect the last page. With
            // size 3, page 1 moves to page 2, but page 2 gives 3, so nothing is tracked or
            // dispatched.
            val pageIndex = showingStories.pageIndex + 1
            if (pageIndex != showingStories.stories.size) {
                analytics.analytics.track(MentalStoriesNextTapEvent(source.welcomeStoriesPageName()), null)
                actionDispatcher.dispatch(GoToPageAction(pageIndex))
            }
        }
    }
}
