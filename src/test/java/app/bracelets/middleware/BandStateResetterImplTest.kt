/*
 * Builds BandStateResetterImpl over real band dashboard and sedentary reminder data stores, a live
 * dispatcher, and recorded analytics back ends. It fetches and then refreshes the user profile,
 * and checks that exactly one BandDataStoreLoaded action with its two flags is dispatched and that
 * the reminder popup view is logged.
 */
package app.bracelets.middleware

import analytics.bracelet.BandReminderAction.BandDataStoreLoaded
import analytics8.BraceletAnalytics
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics8.AnalyticsTracker
import app.redux.ActionDispatcher
import band.storage.BandSedentaryReminderDataStore
import band.storage.BandStatsDashboardsDataStore
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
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
class BandStateResetterImplTest {

    @Test
    fun aShownReminderIsStoredAndReadBackWithTheTooltipFlag() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val calls = CopyOnWriteArrayList<String>()
        // A shorthand so every analytics back end records into the same calls list.
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        // The TimeProvider is a proxy that answers 0L to every call, so event times are fixed.
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.domain.model.TimeProvider::class.java)) { _, _, _ -> 0L }
                as app.domain.model.TimeProvider,
            emptySet(),
        )
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED runs the collector on this thread until it suspends, so it is subscribed
        // before the resetter dispatches anything.
        val job = GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { sent += it } }
        val resetter = BandStateResetterImpl(
            BandStatsDashboardsDataStore(context),
            BandSedentaryReminderDataStore(context),
            dispatcher,
            BraceletAnalytics(tracker),
        )

        // Fetch runs before refresh, and only after both does the test wait for actions.
        resetter.fetchUserProfile()
        resetter.refreshUserProfile()
        // Waits at most 50 times 10 ms, about half a second, and stops as soon as the first action
        // arrives.
        repeat(50) { if (sent.isEmpty()) Thread.sleep(10) }
        // Cancelling the GlobalScope collector keeps it from outliving the test.
        job.cancel()

        // Exactly one action: the first flag true, the second false.
        assertEquals(listOf(BandDataStoreLoaded(true, false)), sent.toList())
        // The popup view went to both analytics back ends.
        assertEquals(2, calls.count { it.startsWith("logEvent [band_sedentary_reminder_popup_view") })
    }
}
