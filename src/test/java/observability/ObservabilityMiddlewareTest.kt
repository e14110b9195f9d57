/*
 * Runs the observability middleware once, on a default GlobalState with an action that carries no
 * data, and checks the calls made on the event sink. The recorder writes each EventSink call into
 * calls as a string, so the single assertion checks both the method and its arguments.
 */
package observability

import analytics.events2.EventSink
import analytics.events2.OpenTelemetryConfig
import analytics.events2.TelemetryState
import android.app.Application
import app.chat.factory.GlobalState
import app.redux.middleware.AppEventsHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObservabilityMiddlewareTest {

    @Test
    fun telemetryStaysDisabledUntilTheFlagsLoad() {
        val calls = mutableListOf<String>()

        runMiddleware(
            ObservabilityMiddleware(AppEventsHolder(recorder(EventSink::class.java, calls))),
            GlobalState(),
            object : ReduxAction {},
        )

        // The list must equal exactly one entry: a disabled TelemetryState plus a config built
        // from true. Any extra call on the sink, or a second configure, fails the test.
        assertEquals(listOf("configure [${TelemetryState.DisabledState}, ${OpenTelemetryConfig(true)}]"), calls)
    }
}
