/*
 * Checks that the Intercom side effects, over recorders for the deep-link interactor and the
 * connectivity monitor, track a recent event and make no recorded call for ShowChat in a state
 * without a user.
 */
package app.events2

import android.app.Application
import app.chat.factory.GlobalState
import app.connectivity.contract.ConnectivityMonitor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntercomSideEffectsTest {

    @Test
    fun recentEventGoesToIntercomAndShowChatWaitsForAUser() {
        val calls = mutableListOf<String>()
        val intercom = recorder(DeepLinkInteractor::class.java, calls)
        val event = AnalyticsEvent.TrackSleep("7h")

        runMiddleware(
            IntercomSideEffects(intercom, recorder(ConnectivityMonitor::class.java, mutableListOf())),
            GlobalState(),
            SendRecentIntercomEvent(event),
            ShowChat,
        )

        // Only method names are compared here; the next line checks that the single call's
        // arguments include the event's text form.
        assertEquals(listOf("trackEvent"), calls.map { it.substringBefore(' ') })
        assert(calls.single().contains(event.toString()))
    }
}
