/*
 * Checks that choosing a manual article in the bracelets screen opens the band manual at that
 * article's page through a deep link. BraceletSideEffects receives a real
 * BraceletNavigationActions built from real navigators and link providers, while every other
 * action group is a recorder. After the run, the test reads the emitted navigation from the deep
 * link navigator's replay cache and compares it with the deep link string resource.
 */
package app.bracelets.middleware

import analytics.bracelet.BraceletsScreenAction
import analytics5.EventLogger
import analytics8.BraceletAnalytics
import android.app.Application
import app.analytics8.AnalyticsTracker
import app.bracelet.BandDataActions
import app.bracelet.BraceletStateStore
import app.bracelet.DashboardEventHandler
import app.bracelet.DataPointLoader
import app.bracelet.DeviceConnectionActions
import app.bracelet.DeviceStateActions
import app.bracelet.FirmwareUpdateActions
import app.bracelet.GardeLiaActions
import app.bracelet.NotificationsActions
import app.bracelet.ScreenTrackingActions
import app.bracelet.SettingsActions
import app.bracelet.StepsAndSleepActions
import app.bracelet.WelvoNorActions
import app.bracelets.SetBandSleepTimeUseCase
import app.bracelets.mapping.SettingsLocalizationHolder
import app.chat.factory.GlobalState
import app.connectivity.contract.ConnectivityMonitor
import app.di.factory.HardwareRequestHandler
import app.di.source.ClockImpl
import debugpanel3.NullableTimestamp
import app.effects2.BraceletSideEffects
import app.factories3.UiEffectDispatcher
import app.locale.formatting.LocalizedStrings
import app.navigation9.DeepLinkNavigator
import app.navigation9.NavigationEvent
import app.preferences.DebugEndpointsPreferences
import app.redux.ActionDispatcher
import app.repositories.StoreUrlProvider
import app.repositories.WebAppUrlProvider
import app.repository.AppDataRepository
import app.storelink.StoreLinkBuilder
import app.user.usecase.GetUserDataUseCase
import bracelets.di.BandNavigator
import bracelets.di.DeepLinkProvider
import bracelets.di.PolicyNavigator
import callbacks2.PhaseCallbacks
import com.jalvivo.workoutme.R
import di.factory.ClickIdProvider
import java.net.URLEncoder
import java.util.concurrent.CopyOnWriteArrayList
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager
import userfiles.UserFileStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BraceletNavigationActionsTest {

    @Test
    fun aChosenManualArticleOpensTheBandManualAtItsPage() {
        val context = RuntimeEnvironment.getApplication()
        val calls = CopyOnWriteArrayList<String>()
        // Every localized string lookup goes to this recorder, shared by the policy links, the
        // settings localization and the store link builder.
        val strings = recorder(LocalizedStrings::class.java, calls)
        val endpoints = DebugEndpointsPreferences(context)
        // Kept in a variable so the test can read the event it emits after the run.
        val deepLinks = DeepLinkNavigator()
        val clock = ClockImpl(NullableTimestamp())
        // The same provider feeds the band navigator and the store link builder.
        val links = DeepLinkProvider(context, WebAppUrlProvider(endpoints))
        val tracker = AnalyticsTracker(
            recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls),
            clock, emptySet(),
        )
        // Navigation and the side effects share this dispatcher.
        val dispatcher = ActionDispatcher()
        // The arguments are positional and must follow the constructor's order. Everything that
        // only records goes into calls, which is never checked here.
        val navigation = BraceletNavigationActions(
            HardwareRequestHandler(recorder(PhaseCallbacks::class.java, calls)),
            PolicyNavigator(BandNavigator(deepLinks, context, links, StoreUrlProvider(endpoints)), app.policy2.PolicyLinkProvider(strings)),
            BraceletAnalytics(tracker), SettingsLocalizationHolder(strings),
            GetUserDataUseCase(recorder(UserFileStore::class.java, calls)), dispatcher,
            clock, SetBandSleepTimeUseCase(recorder(AppDataRepository::class.java, calls)),
            ClickIdProvider(), UiEffectDispatcher(), recorder(ConnectivityMonitor::class.java, calls),
            StoreLinkBuilder(strings, links, StoreUrlProvider(endpoints)),
        )
        // Navigation comes first, and every other dependency is a recorder. Only navigation can
        // produce the deep link the test reads.
        val feature = BraceletSideEffects(
            navigation,
            recorder(BraceletStateStore::class.java, calls), recorder(BandDataActions::class.java, calls),
            recorder(ScreenTrackingActions::class.java, calls), recorder(DashboardEventHandler::class.java, calls),
            recorder(SettingsActions::class.java, calls), recorder(NotificationsActions::class.java, calls),
            recorder(DeviceConnectionActions::class.java, calls), recorder(WelvoNorActions::class.java, calls),
            recorder(GardeLiaActions::class.java, calls), recorder(StepsAndSleepActions::class.java, calls),
            recorder(DeviceStateActions::class.java, calls), recorder(FirmwareUpdateActions::class.java, calls),
            recorder(DataPointLoader::class.java, calls), dispatcher, clock,
        )

        // No band config: the V101 band's manual, whose article 2 is its installation page.
        runMiddleware(feature, GlobalState(), BraceletsScreenAction.OpenSelectedCynoRixItem(2))

        // Exactly one navigation event must have been emitted, and it must be a deep link.
        val event = deepLinks.events.replayCache.single() as NavigationEvent.NavigationViaDeepLink
        // The manual page with its installation anchor, URL-encoded as UTF-8, the form the deep
        // link string is expected to carry.
        val page = URLEncoder.encode("brand.example/band-manual/#installation", "UTF-8")
        // The expected link is the deep link resource formatted with the encoded page. The
        // comparison uses the link's full string form.
        assertEquals(context.getString(R.string.deep_link_bracelets_band_manual, page), event.deepLink.toString())
    }
}
