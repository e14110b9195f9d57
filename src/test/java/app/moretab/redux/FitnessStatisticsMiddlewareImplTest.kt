/*
 * Runs a statistics screen-view action through the flow middleware, with the fitness-statistics
 * middleware behind it. It then checks the analytics event logged through the shared tracker.
 * Recorders fake the analytics, crash, messaging and logging managers and share one call list. A
 * real clock feeds the tracker.
 */
package app.moretab.redux

import android.app.Application
import app.analytics4.ConnectBandTracker
import app.analytics8.AnalyticsTracker
import app.chat.factory.GlobalState
import app.moretab.flow.FlowDependencies
import app.moretab.flow.FlowEffects
import app.redux.ActionDispatcher
import app.statistics.StatisticsScreenAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.StatisticsCardStatus
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FitnessStatisticsMiddlewareImplTest {

    @Test
    fun statisticsScreenViewSendsTheCardsStatuses() {
        // Copy-on-write list, so recording from another thread while the test reads it does not
        // throw.
        val calls = CopyOnWriteArrayList<String>()
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        // The tracker built here is the same one the connect-band tracker wraps, so its event
        // lands in the recorded calls.
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            app.di.source.ClockImpl(debugpanel3.NullableTimestamp()),
            emptySet(),
        )

        runMiddleware(
            FlowDependencies(
                rec(FlowEffects::class.java),
                FitnessStatisticsMiddlewareImpl(ConnectBandTracker(tracker), ActionDispatcher(), rec(app.domain.model.TimeProvider::class.java)),
            ),
            GlobalState(),
            StatisticsScreenAction.ScreenViewed(
                OpenStatisticsSource.MORE_TAB, true, false, StatisticsCardStatus.values().first(),
                StatisticsCardStatus.values().first(), StatisticsCardStatus.values().first(), HealthConnectAccessSource.HIDDEN, 3,
            ),
        )

        // Takes the first recorded logEvent call for the statistics screen view. first throws if
        // none was logged.
        val event = calls.first { it.startsWith("logEvent [statistics_screen_view") }
        // Checks by substring, so field order and extra fields do not matter. MORE_TAB is expected
        // to read "more", true to read "yes", and the count 3 to be the stress level. The same
        // first card status is expected to read locked_chart for weight but not_empty for calories
        // and workout time.
        listOf("event_source=more", "band_connected=yes", "stress_level=3", "weight_data=locked_chart", "calories_data=not_empty",
            "workout_time_data=not_empty", "health_connect_data_access=hidden").forEach { assertTrue(it, event.contains(it)) }
    }
}
