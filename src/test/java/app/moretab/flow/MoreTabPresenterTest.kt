/*
 * Builds the more-tab presenter from recording fakes for its interfaces, wrapped in real trackers,
 * URL providers and helpers. It then runs three flow actions through the flow middleware and
 * checks the navigation calls they produce. Every recorder writes to one list, so calls from the
 * coordinator, link resolver and trackers come out in order. The list is then filtered down to
 * navigation names.
 */
package app.moretab.flow

import android.app.Application
import app.analytics4.ConnectBandTracker
import app.analytics4.ScreenEventTracker
import app.analytics8.AnalyticsTracker
import app.chat.factory.GlobalState
import app.deeplink4.MoreTabCoordinator
import app.deeplink4.TelneToUpsellMessages
import app.factories3.UiEffectDispatcher
import app.moretab.redux.MoreTabPresenter
import app.redux.ActionDispatcher
import app.repositories.StoreUrlProvider
import app.repositories.WebAppUrlProvider
import app.statistics.StatisticsSideEffects
import app.store2.StoreLinkBuilder
import app.system.NoOpCallbacks
import app.user.usecase.GetUserDataUseCase
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import di.factory.ClickIdProvider
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreTabPresenterTest {

    @Test
    fun moreTabItemsOpenTheirScreens() {
        // A copy-on-write list, so adding from another thread while the test reads it does not
        // throw.
        val calls = CopyOnWriteArrayList<String>()
        // Binds each recorder made in this test to the shared call list.
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            rec(app.domain.model.TimeProvider::class.java),
            emptySet(),
        )
        // One preference-store fake backs both the web-app and the store URL providers.
        val prefs = rec(app.dalnolor.prefs.DalnoLorStringStore::class.java)
        val presenter = MoreTabPresenter(
            rec(MoreTabCoordinator::class.java),
            ActionDispatcher(),
            rec(app.deeplink3.LinkResolver::class.java),
            app.analytics.AnalyticsTracker(tracker),
            rec(app.domain.model.TimeProvider::class.java),
            ConnectBandTracker(tracker),
            ScreenEventTracker(tracker),
            GetUserDataUseCase(rec(userfiles.UserFileStore::class.java)),
            StoreLinkBuilder(rec(app.locale.formatting.LocalizedStrings::class.java), WebAppUrlProvider(prefs), StoreUrlProvider(prefs)),
            TelneToUpsellMessages(RuntimeEnvironment.getApplication()),
            NoOpCallbacks(),
            UiEffectDispatcher(),
            ClickIdProvider(),
        )

        // The actions run in order: statistics, then help, then back.
        runMiddleware(
            FlowDependencies(presenter, rec(StatisticsSideEffects::class.java)),
            GlobalState(),
            FlowAction.OpenSelectedItem(MoreTabItem.STATISTICS),
            FlowAction.OpenSelectedItem(MoreTabItem.HELP),
            FlowAction.BackClicked,
        )

        // The filter keeps only names starting with "open" or "goBack", so analytics and other
        // calls recorded along the way are ignored. Help is expected to open support, and back to
        // call goBack.
        assertEquals(
            listOf("openStatistics []", "openSupport []", "goBack []"),
            calls.filter { it.startsWith("open") || it.startsWith("goBack") },
        )
    }
}
