/*
 * Drives the analytics logging panel mapper and records the actions sent through the test app
 * component's dispatcher. The first test narrows a GlobalState to the panel view state through the
 * renderer's stateSelector and mapper, then switches logging off. The second feeds the mapper two
 * successive states directly, to check that list item ids stay stable.
 */
package app.debugpanel.analytics

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import app.redux.ActionDispatcher
import debugpanel.AnalyticsLoggedEvent
import debugpanel.AnalyticsLoggingState
import debugpanel.ChangeSettings
import debugpanel.DebugPanelState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The debug panel's analytics logging renderer: the logged events are listed newest first with their properties
 * sorted, and the logging switch dispatches the settings (switching logging off also switches the snackbar off).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsLoggingPanelTest {

    @Test
    fun eventsAreListedNewestFirstAndLoggingOffTurnsSnackbarOff() = runBlocking {
        val component = testAppComponent()
        // The recorder is attached before any toggle, so the ChangeSettings dispatched through the
        // same provider's dispatcher lands in sent.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val renderer = SettingsItemFactory(AnalyticsLoggingViewStateMapper(component.actionDispatcherProvider.get()))
        val logging = AnalyticsLoggingState(
            analyticsLoggingEnabled = true,
            showEventsAsSnackbar = true,
            events = listOf(
                AnalyticsLoggedEvent("first", "screen", mapOf("b" to "2", "a" to "1"), 1_000),
                AnalyticsLoggedEvent("second", "click", emptyMap(), 2_000),
            ),
        )

        // stateSelector picks the debug panel state out of GlobalState and mapper turns it into
        // the view state. The toggle only dispatches and does not rebuild this view state, which
        // is why isSnackbarEnabled still reads true afterwards.
        val viewState = renderer.mapper(renderer.stateSelector(GlobalState(debugPanelState = DebugPanelState(analyticsLoggingState = logging))))
        viewState.onLoggingToggled.action(false)

        assertEquals("Analytics logging", viewState.title)
        // "second" is stamped 2_000 and "first" 1_000, so newest first puts second at index 0. The
        // properties of first were given as b then a and are expected back sorted as a then b.
        assertEquals(listOf("second", "first"), viewState.events.map { it.name })
        assertEquals(listOf("a" to "1", "b" to "2"), viewState.events[1].properties.toList())
        assertEquals(true, viewState.isSnackbarEnabled)
        assertEquals(listOf(ChangeSettings(analyticsLoggingEnabled = false, showEventsAsSnackbar = false)), sent.toList())
    }

    @Test
    fun anEventKeepsItsIdWhenANewerEventIsLogged() {
        val mapper = AnalyticsLoggingViewStateMapper(ActionDispatcher())
        val first = AnalyticsLoggedEvent("first", "screen", emptyMap(), 1_000)
        val second = AnalyticsLoggedEvent("second", "click", emptyMap(), 2_000)

        val before = mapper(DebugPanelState(analyticsLoggingState = AnalyticsLoggingState(events = listOf(first))))
        val after = mapper(DebugPanelState(analyticsLoggingState = AnalyticsLoggingState(events = listOf(first, second))))

        // The same event sits at index 0 before and at the last index after, because the list runs
        // newest first. So its id must not depend on its position in the list.
        assertEquals(before.events.single().id, after.events.last().id)
    }
}
