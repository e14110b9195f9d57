/*
 * Checks that a manual step entry passed to the health data effect handler becomes a step data
 * point action followed by a back navigation action. A fixed UTC TimeProvider is shared by the
 * analytics tracker and the handler. The other collaborators are built over the Robolectric
 * application or from recorder. A collector on the dispatcher's flow starts before the call and is
 * cancelled after it, so it captures what the handler dispatches, in order.
 */
package app.bracelets.middleware

import analytics.bracelet.BraceletScreenEvent
import analytics8.BraceletAnalytics
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics8.AnalyticsTracker
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.navigation9.DeepLinkNavigator
import app.preferences.DebugEndpointsPreferences
import app.redux.ActionDispatcher
import app.repositories.StoreUrlProvider
import app.repositories.WebAppUrlProvider
import app.system.LocaleManager
import bracelets.di.BandNavigator
import bracelets.di.DeepLinkProvider
import bracelets.di.PolicyNavigator
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ZenneLioDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import healthmetrics.StepsAction
import healthmetrics.steps.state.StepTrackerState2
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthDataEffectHandlerTest {

    /**
     * Fixed clock: UTC offset, epoch seconds and millis both zero, local date 2026-03-10 and local
     * time 12:00 that day; getOffsetDateTime is built from getLocalDateTime, so the two always
     * agree.
     */
    private val utc = object : TimeProvider {
        override fun getZoneOffset(): ZoneOffset = ZoneOffset.UTC
        override fun getEpochSeconds(): Long = 0
        override fun getLocalDateTime(): LocalDateTime = LocalDateTime.of(2026, 3, 10, 12, 0)
        override fun getLocalDate(): LocalDate = LocalDate.of(2026, 3, 10)
        override fun getOffsetDateTime(): OffsetDateTime = OffsetDateTime.of(getLocalDateTime(), ZoneOffset.UTC)
        override fun getCurrentTimeMillis(): Long = 0
    }

    @Test
    fun aManualStepEntryBecomesAOneMinuteDataPointAndClosesTheScreen() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val calls = mutableListOf<String>()
        // Every recorder-built dependency logs into the same calls list, which the test never
        // reads.
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            utc,
            emptySet(),
        )
        val endpoints = DebugEndpointsPreferences(context)
        val navigator = PolicyNavigator(
            BandNavigator(DeepLinkNavigator(), context, DeepLinkProvider(context, WebAppUrlProvider(endpoints)), StoreUrlProvider(endpoints)),
            rec(app.policy3.PolicyInfoProvider::class.java),
        )
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined starts the collector on this thread until its first suspension, so it is
        // collecting before addStepsDataPoint runs inside runBlocking.
        val collecting = launch(Dispatchers.Unconfined) { dispatcher.actions.collect { dispatched += it } }
        val handler = HealthDataEffectHandler(
            navigator, BraceletAnalytics(tracker), dispatcher, UiEffectDispatcher(), utc, LocaleManager(context), LocaleManager(context),
        )

        // Hour 9, minute 30 on 2026-03-09, with the count given as the text "1200"; that date is
        // the day before the clock's local date.
        handler.addStepsDataPoint(
            9, 30, LocalDate.of(2026, 3, 9), "1200",
            ZenneLioDataPointSource.STEPS_DATA, StepTrackerState2.Idle, StepStatisticsCallSource.BAND,
        )
        collecting.cancel()

        // Expected start is 09:30 on 2026-03-09 at UTC, the clock's offset; the expected end is
        // one minute later, 09:31.
        val start = OffsetDateTime.of(2026, 3, 9, 9, 30, 0, 0, ZoneOffset.UTC)
        val point = (dispatched.first() as StepsAction.AddStepDataPoint).stepDataPoint
        // The count text must come back as the number 1200, and the source as MANUAL even though
        // STEPS_DATA was passed as the data point source.
        assertEquals(listOf(1200, start, start.plusMinutes(1), HealthDataPointSource.MANUAL), listOf(point.stepsCount, point.startTime, point.endTime, point.source))
        // The second action must be BackClicked with a null argument, so the data point is
        // dispatched before the screen is left and first() picks it.
        assertEquals(BraceletScreenEvent.BackClicked(null), dispatched[1])
    }
}
