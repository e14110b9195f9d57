/*
 * Checks that declining consent from the bracelets Intercom view while online leads to exactly one
 * consent-withdrawal action naming only the band-data-to-Intercom consent. The band and Intercom
 * consent handlers share one online connectivity monitor, navigator, strings object and
 * dispatcher. BandConsentFeature combines them, and runMiddleware drives it with a single
 * DeclineConsentClicked action over a default GlobalState. A collector on the dispatcher's
 * actions, started before the run and cancelled after it, gathers what the handlers dispatch.
 */
package app.bracelets.middleware

import analytics.bracelet.DeclineConsentClicked
import analytics8.BraceletAnalytics
import android.app.Application
import app.analytics8.AnalyticsTracker
import app.effects2.BandConsentFeature
import app.chat.factory.GlobalState
import app.connectivity.contract.ConnectivityMonitor
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.navigation9.DeepLinkNavigator
import app.redux.ActionDispatcher
import app.repositories.StoreUrlProvider
import app.repositories.WebAppUrlProvider
import bracelets.di.BandNavigator
import bracelets.di.DeepLinkProvider
import bracelets.di.PolicyNavigator
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntercomConsentHandlerTest {

    @Test
    fun decliningOnlineWithdrawsTheBandIntercomConsent() {
        val calls = CopyOnWriteArrayList<String>()
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        // Dynamic proxy whose handler answers 0L to every method call. Any TimeProvider method
        // reached during the test must therefore return a type that 0L fits, or the call throws
        // ClassCastException.
        val clock = TimeProvider::class.java.cast(
            Proxy.newProxyInstance(TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)) { _, _, _ -> 0L }
        )
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            clock,
            emptySet(),
        )
        // Connectivity is fixed at online, both as the current value and as the flow's state.
        val online = object : ConnectivityMonitor {
            override val isNetworkAvailable = true
            override val isConnectedFlow = MutableStateFlow(true)
        }
        val context = RuntimeEnvironment.getApplication()
        // One recorder-built string store backs both the web app URL provider and the store URL
        // provider.
        val store = rec(app.dalnolor.prefs.DalnoLorStringStore::class.java)
        val coordinator = PolicyNavigator(
            BandNavigator(DeepLinkNavigator(), context, DeepLinkProvider(context, WebAppUrlProvider(store)), StoreUrlProvider(store)),
            rec(app.policy3.PolicyInfoProvider::class.java),
        )
        val dispatcher = ActionDispatcher()
        val strings = rec(app.locale.formatting.LocalizedStrings::class.java)
        val analytics = BraceletAnalytics(tracker)
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // On the Unconfined scope, launchIn starts collecting at once on this thread, before
        // runMiddleware dispatches.
        dispatcher.actions.onEach { dispatched += it }.launchIn(scope)

        runMiddleware(
            BandConsentFeature(
                BandConsentHandler(UiEffectDispatcher(), online, coordinator, strings, dispatcher, analytics),
                IntercomConsentHandler(UiEffectDispatcher(), online, coordinator, strings, dispatcher, analytics),
            ),
            GlobalState(),
            DeclineConsentClicked(IntercomViewSource.BRACELETS),
        )
        scope.cancel()

        // single() fails the test if no withdrawal, or more than one, was dispatched; actions of
        // other types are ignored.
        val withdraw = dispatched.filterIsInstance<ConsentsAction.WithdrawConsentNew>().single()
        // The withdrawal must list only BAND_DATA_TO_INTERCOM, as a one-element list.
        assertEquals(listOf(ConsentType.BAND_DATA_TO_INTERCOM), withdraw.consents)
    }
}
