/*
 * Uses the app's full reducer from ReducerFactory to show that a logged analytics event is dropped
 * until ChangeSettings(true, false) turns logging on, after which the same event is stored.
 */
package debugpanel

import app.chat.factory.GlobalState
import org.junit.Assert.assertEquals
import store.ReducerFactory
import org.junit.Test

class DebugPanelReducerTest {

    @Test
    fun theStoreKeepsOnlyTheLoggedEventsWhileLoggingIsOn() {
        val reducer = ReducerFactory.create().get()
        val event = AnalyticsLoggedEvent("screen_view", "general", emptyMap(), 1L)

        val dropped = reducer(GlobalState(), LogEvent(event))
        // The settings change is applied to the state after the first, dropped event, so only the
        // second LogEvent can be kept.
        val kept = reducer(reducer(dropped, ChangeSettings(true, false)), LogEvent(event))

        assertEquals(emptyList<AnalyticsLoggedEvent>(), dropped.debugPanelState.analyticsLoggingState.events)
        assertEquals(listOf(event), kept.debugPanelState.analyticsLoggingState.events)
    }
}
