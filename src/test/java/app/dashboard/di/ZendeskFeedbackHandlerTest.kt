package app.dashboard.di

import android.app.Application
import app.analytics8.AnalyticsTracker
import app.navigation9.DeepLinkNavigator
import app.navigation9.NavigationEvent
import app.providers.context.AppRatingActions
import app.providers.context.Navigator
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.recorder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZendeskFeedbackHandlerTest {

    @Test
    fun subscriptionIssueIsTrackedAndOpensTheDowngrade() {
        val context = RuntimeEnvironment.getApplication()
        val firebase = CopyOnWriteArrayList<String>()
        fun <T> rec(type: Class<T>, calls: MutableCollection<String> = mutableListOf()): T = recorder(type, calls)
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java, firebase),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            app.di.source.ClockImpl(debugpanel3.NullableTimestamp()),
            emptySet(),
        )
        val navigator = DeepLinkNavigator()
        val prefs = app.preferences.DebugEndpointsPreferences(context)
        val handler = ZendeskFeedbackHandler(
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

        handler.onSubscriptionIssueSelected(IssueType.SubscriptionIssue.Expensive)

        val event = firebase.single { it.startsWith("logEvent [") }
        assertTrue(event, event.contains("expensive"))
        val opened = navigator.events.replayCache.single() as NavigationEvent.NavigationViaDeepLink
        assertEquals(context.getString(com.jalvivo.workoutme.R.string.deep_link_subscription_downgrade), opened.deepLink.toString())
    }
}
