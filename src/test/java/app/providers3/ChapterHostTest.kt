/*
 * Sends CongratsAction.ShowRateUs through the CBT side-effects middleware from a test app
 * component, with a chapter open in the reading state. It then reads the deep-link navigator's
 * replayed events and expects a single navigation to the feedback screen.
 */
package app.providers3

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.testAppComponent
import app.navigation9.NavigationEvent
import com.jalvivo.obvibex.reduxcore.cbt.CbtMode
import content.chapter.Chapter
import content.chapter.Page
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChapterHostTest {

    @Test
    fun askingForARatingInAnOpenChapterOpensTheFeedbackScreen() {
        // Both the middleware and the navigator come from this one component, so the navigator
        // read below is the one the middleware used.
        val component = testAppComponent()
        // A minimal chapter with id "c1", number 1 and one page with no content.
        val chapter = Chapter("c1", null, 1, "One", "", "", emptyList(), Page("p", emptyList(), false), null, null)
        // CBT content is loaded with no items, default mode and the chapter above open in the
        // reader, which the test name names as the required case.
        val state = GlobalState(cbtState = CbtState.Loaded(emptyList(), CbtMode.DEFAULT, ReadingState.Loaded(chapter)))

        runMiddleware(component.cbtSideEffectsProvider.get(), state, CongratsAction.ShowRateUs)

        // single() fails unless exactly one event is held in the replay cache, and the cast
        // requires that event to be a deep-link navigation.
        val event = component.deepLinkNavigatorProvider.get().events.replayCache.single() as NavigationEvent.NavigationViaDeepLink
        // The expected deep link carries CBT as the source query parameter.
        assertEquals("appscheme://app.example/weightloss/feedback?source=CBT", event.deepLink.toString())
    }
}
