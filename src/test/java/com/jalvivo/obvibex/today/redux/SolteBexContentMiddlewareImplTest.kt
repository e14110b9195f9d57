/*
 * Checks the home_screen_view analytics event that SolteBexContentMiddlewareImpl.loadContent logs,
 * and the first action it dispatches. A real AnalyticsTracker is built over recorder proxies that
 * turn each call into a string; only the AnalyticsManager proxy writes to a list the test keeps.
 * The dispatcher's actions are collected from before the call until it returns. The event string
 * is then searched for the card order, the coach messages bucket and the workout status that
 * loadContent was given.
 */
package com.jalvivo.obvibex.today.redux

import android.app.Application
import app.analytics8.AnalyticsTracker
import app.di3.DeeplinkHandler
import app.di3.NavigationContext
import app.home.actions.HomeAction
import app.navigation9.DeepLinkNavigator
import app.redux.ActionDispatcher
import app.soltebex.analytics.SolteBexAnalytics
import avatar.AvatarImage
import clock.SystemClock2
import com.jalvivo.obvibex.analytics.core.PerformanceAnalytics
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.soltebex.utils.CardOrderKey
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexGoalStatus
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolteBexContentMiddlewareImplTest {

    @Test
    fun homeScreenViewCarriesTheCardOrderAndPills() = runBlocking {
        val firebase = CopyOnWriteArrayList<String>()
        // Each recorder gets its own fresh list unless one is passed, so calls to every manager
        // except AnalyticsManager are kept but never read.
        fun <T> rec(type: Class<T>, calls: MutableCollection<String> = mutableListOf()): T = recorder(type, calls)
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java, firebase),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            app.di.source.ClockImpl(debugpanel3.NullableTimestamp()),
            emptySet(),
        )
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED with Unconfined makes the collector subscribe immediately, before
        // loadContent can dispatch anything.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }
        val middleware = SolteBexContentMiddlewareImpl(
            PerformanceAnalytics(tracker, SystemClock2()),
            SolteBexAnalytics(tracker, rec(app.feature.flags.FeatureGate::class.java)),
            DeeplinkHandler(NavigationContext(RuntimeEnvironment.getApplication(), DeepLinkNavigator())),
            dispatcher,
            rec(app.dalnolor.prefs.DalnoLorPrefs::class.java),
            rec(zendesk.FeedbackService::class.java),
        )
        // All six goal statuses are COMPLETED; the event is expected to report workout=complete
        // for this.
        val done = SolteBexGoalStatus.COMPLETED
        // Three names under REGULAR_KEY, while the logged card_order asserted below has two
        // lowercase entries. The count 150 is asserted to appear as messages_from_coach=more_99.
        middleware.loadContent(
            done, done, done, done, done, done,
            FocusLoadState.LoadingFocusState,
            linkedMapOf(CardOrderKey.REGULAR_KEY to listOf("Workout", "Foo", "BriroRa")),
            150,
            AvatarImage.DefaultImage,
        )
        job.cancel()

        // single() fails if zero or several home_screen_view events were logged; each assertTrue
        // passes the event text as its failure message.
        val view = firebase.single { it.startsWith("logEvent [home_screen_view") }
        assertTrue(view, view.contains("card_order=[workout, water]"))
        assertTrue(view, view.contains("messages_from_coach=more_99"))
        assertTrue(view, view.contains("workout=complete"))
        // Only the first dispatched action is checked; later ones may follow it.
        assertEquals(HomeAction.CheckLockedContentVariationConditions, dispatched.first())
    }
}
