package analytics

import android.app.Application
import android.os.Looper
import app.analytics8.AnalyticsController
import app.debugpanel.analytics.AnalyticsLoggingViewState
import app.injection.DebugPanelFragmentMembersInjector
import app.injection.testAppComponent
import analytics.events.TabBarTapEvent
import com.jalvivo.obvibex.debugpanel.screen.DebugPanelFragment
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import com.jalvivo.workoutme.DeviceTestRunner
import debugpanel.render.DebugPanelRenderer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Debug panel: an event the app's analytics tracker sends reaches the panel's analytics log. The tracker as AppComponent
 * builds it hands each event (once the tracking consent allows it) to its listener, the debug logger, whose LogEvent the
 * app's store keeps once the user has switched logging on in the panel (the renderer the debug panel's members injector
 * gives the fragment).
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class TrackedEventDebugLogTest {

    @Test
    fun aTrackedEventIsListedInThePanelsLog() {
        val component = testAppComponent()
        val fragment = DebugPanelFragment()
        DebugPanelFragmentMembersInjector(component).inject(fragment)
        val store = fragment.globalStore
        store.state
        while (component.actionDispatcherProvider.get().actions.subscriptionCount.value == 0) Thread.sleep(10)
        @Suppress("UNCHECKED_CAST")
        val panel = fragment.panels.getValue(DebugPanelFeature.ANALYTICS_LOGGING) as DebugPanelRenderer<Any?, AnalyticsLoggingViewState>
        fun shown() = panel.mapper(panel.stateSelector(store.state.value))
        fun awaitShown(done: (AnalyticsLoggingViewState) -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (!done(shown()) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        runBlocking { shown().onLoggingToggled.action(true) }
        awaitShown { it.isLoggingEnabled }
        // The store's start turns tracking off (again as each consent source answers) while no tracking consent is
        // known, and the panel's saved settings, loaded at the start, may switch logging off after the toggle; the
        // user's consent turns tracking on, logging is switched on again, and the event is tracked until the log lists it.
        val tracker = component.analyticsTrackerProvider.get()
        val end = System.currentTimeMillis() + 30_000
        while (shown().events.isEmpty() && System.currentTimeMillis() < end) {
            if (!shown().isLoggingEnabled) runBlocking { shown().onLoggingToggled.action(true) }
            AnalyticsController(tracker).enableTracking()
            tracker.track(TabBarTapEvent(toTab = "training", fromTab = "plan"))
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val logged = shown().events.first()
        assertEquals("tab_bar_tap", logged.name)
        assertEquals("for_me", logged.category)
        assertEquals(listOf("from_tab" to "plan", "to_tab" to "training"), logged.properties)
    }
}
