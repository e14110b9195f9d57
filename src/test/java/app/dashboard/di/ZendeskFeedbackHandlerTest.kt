/*
 * Checks two feedback paths of the handler through what reaches analytics and navigation. The
 * handler() helper wires real analytics, navigation and URL objects, with recorders for the
 * services these paths don't check. Only the AnalyticsManager recorder writes into the caller's
 * list, so each test reads just the analytics calls. The DeepLinkNavigator passed in keeps the
 * navigation events for inspection.
 */
package app.dashboard.di

import android.app.Application
import app.analytics8.AnalyticsTracker
import app.navigation9.DeepLinkNavigator
import app.navigation9.NavigationEvent
import app.providers.context.AppRatingActions
import app.providers.context.Navigator
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.common.sources.FeedbackSource
import com.jalvivo.obvibex.domainfeedback.models.LeaveFeedbackStep
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profilesync.LoadState
import redux.recorder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZendeskFeedbackHandlerTest {

    @Test
    fun subscriptionIssueIsTrackedAndOpensTheDowngrade() {
        val context = RuntimeEnvironment.getApplication()
        val firebase = CopyOnWriteArrayList<String>()
        val navigator = DeepLinkNavigator()

        // The test expects this single subscription issue to produce both an analytics event and a
        // downgrade deep link.
        handler(firebase, navigator).onSubscriptionIssueSelected(IssueType.SubscriptionIssue.Expensive)

        // single fails unless exactly one logEvent call was recorded; the event text doubles as
        // the assertion message, so a failure shows it.
        val event = firebase.single { it.startsWith("logEvent [") }
        assertTrue(event, event.contains("expensive"))
        // The replay cache holds the event without any collector; single requires exactly one, and
        // the cast requires a deep-link navigation.
        val opened = navigator.events.replayCache.single() as NavigationEvent.NavigationViaDeepLink
        // The expected link is the app's string resource, compared as text with the event's
        // deepLink.
        assertEquals(context.getString(com.jalvivo.workoutme.R.string.deep_link_subscription_downgrade), opened.deepLink.toString())
    }

    @Test
    fun sharePopupCloseTapNamesTheSharePopupScreen() {
        val firebase = CopyOnWriteArrayList<String>()

        // onStepSelected suspends, so runBlocking waits for it before the recorded calls are read.
        runBlocking {
            handler(firebase, DeepLinkNavigator())
                .onStepSelected(FeedbackSource.PROFILE, LeaveFeedbackStep.SHARE_POSITIVE_FEEDBACK, LoadState.Initial)
        }

        val event = firebase.single { it.startsWith("logEvent [share_feedback_popup_close_tap") }
        assertTrue(event, event.contains("screen_name=share_feedback_popup_screen"))
    }

    private fun handler(firebase: MutableCollection<String>, navigator: DeepLinkNavigator): ZendeskFeedbackHandler {
        val context = RuntimeEnvironment.getApplication()
        // Without a list argument each recorder writes to its own throwaway list, so only calls
        // given a shared list can be read back.
        fun <T> rec(type: Class<T>, calls: MutableCollection<String> = mutableListOf()): T = recorder(type, calls)
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java, firebase),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            app.di.source.ClockImpl(debugpanel3.NullableTimestamp()),
            emptySet(),
        )
        // One preferences instance feeds both the web app URL provider and the store URL provider.
        val prefs = app.preferences.DebugEndpointsPreferences(context)
        return ZendeskFeedbackHandler(
            rec(zendesk.FeedbackService::class.java),
            viewmodel.factory.NavigationEventDispatcher(),
            viewmodel.factory.ZendeskTagProviderImpl(),
            AppRatingActions(Navigator(context, navigator), urls.UrlProvider(app.repositories.WebAppUrlProvider(prefs))),
            app.di.data.FeedbackAnalytics(tracker),
            rec(app.dalnolor.prefs.DalnoLorPrefs::class.java),
            rec(app.connectivity.contract.ConnectivityMonitor::class.java),
            app.factories3.UiEffectDispatcher(),
            viewmodel.factory.ZendeskHelper,
            app.analytics.payload.AnalyticsSourceMapper(),
            ActionDispatcher(),
            rec(app.locale.formatting.LocalizedStrings::class.java),
            di.factory.ClickIdProvider(),
            app.di.factory.UtmMediumMapper(),
            app.repositories.StoreUrlProvider(prefs),
        )
    }
}
