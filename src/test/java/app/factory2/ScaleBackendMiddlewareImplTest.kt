/*
 * Drives ScaleBackendMiddlewareImpl.syncConsents for a Reset deactivation while the connectivity
 * monitor reports no network, then checks its navigation and the actions it dispatches. Interface
 * dependencies are recorders that write into one shared list, and the clock is fixed. The
 * navigator is a real DeepLinkNavigator whose replayed events the test reads. A collector, started
 * undispatched on the dispatcher's action flow, captures every dispatched action until it is
 * cancelled after the call.
 */
package app.factory2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics8.AnalyticsTracker
import app.connectivity.contract.ConnectivityMonitor
import app.di.factory.HardwareActivationHandler
import app.di.factory.HardwareDeactivationHandler
import app.factories3.UiEffectDispatcher
import app.navigation2.LinkProvider
import app.navigation2.ScaleActions
import app.navigation2.ScaleNavigator
import app.navigation9.DeepLinkNavigator
import app.navigation9.NavigationEvent
import app.redux.ActionDispatcher
import app.repositories.StoreUrlProvider
import app.repositories.WebAppUrlProvider
import app.scale.action.ScaleDataAction
import app.scale.analytics.ScaleAnalyticsTracker
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import deactivation.DeactivationScenario
import hardware.state.HardwareState
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import scale.storage.ScaleDataStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScaleBackendMiddlewareImplTest {

    @Test
    fun deactivatingWithoutNetworkClosesTheScaleScreenAndReportsNoInternet() = runBlocking {
        val calls = CopyOnWriteArrayList<String>()
        // Local helper so that every recorder writes into the same calls list; that list is not
        // asserted in this test.
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Fixed clock: getCurrentTimeMillis gives 42000, the value expected inside
        // ShowNoInternetConnection; getEpochSeconds gives the matching 42.
        val clock = object : app.domain.model.TimeProvider {
            override fun getZoneOffset() = java.time.ZoneOffset.UTC
            override fun getEpochSeconds() = 42L
            override fun getLocalDateTime() = java.time.LocalDateTime.MIN
            override fun getLocalDate() = java.time.LocalDate.MIN
            override fun getOffsetDateTime() = java.time.OffsetDateTime.MIN
            override fun getCurrentTimeMillis() = 42_000L
        }
        // Reports no network both as a value and as a one-element flow, so either way of reading
        // it sees false.
        val offline = object : ConnectivityMonitor {
            override val isNetworkAvailable = false
            override val isConnectedFlow = flowOf(false)
        }
        val strings = rec(app.dalnolor.prefs.DalnoLorStringStore::class.java)
        // Its events keep a replay cache that the first assertion reads; if nothing was emitted,
        // last() throws NoSuchElementException.
        val navController = DeepLinkNavigator()
        val dispatcher = ActionDispatcher()
        // Both hardware handlers get their own PhaseCallbacks recorder; analytics and strings end
        // in recorders too, so only navigation and dispatched actions are observed.
        val middleware = ScaleBackendMiddlewareImpl(
            HardwareActivationHandler(rec(callbacks2.PhaseCallbacks::class.java)),
            HardwareDeactivationHandler(rec(callbacks2.PhaseCallbacks::class.java)),
            ScaleActions(
                ScaleNavigator(navController, context, LinkProvider(context, WebAppUrlProvider(strings)), StoreUrlProvider(strings)),
                rec(app.policy3.PolicyInfoProvider::class.java),
            ),
            dispatcher,
            UiEffectDispatcher(),
            rec(app.locale.formatting.LocalizedStrings::class.java),
            clock,
            offline,
            ScaleDataStore(context),
            ScaleAnalyticsTracker(
                AnalyticsTracker(
                    rec(sdk.management.firebase.AnalyticsManager::class.java),
                    rec(sdk.management.firebase.CrashlyticsManager::class.java),
                    rec(onesignal.OneSignalManager::class.java),
                    rec(analytics5.EventLogger::class.java),
                    clock,
                    emptySet(),
                )
            ),
        )
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // runBlocking waits for its children, so this collector must be cancelled before the block
        // ends.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }

        // Default hardware and consent states with the Reset scenario; the network is down via the
        // monitor above.
        middleware.syncConsents(HardwareState(), ConsentsState(), DeactivationScenario.Reset)
        job.cancel()

        // The last replayed event must be NavigateUp.
        assertEquals(NavigationEvent.NavigateUp, navController.events.replayCache.last())
        // Exactly one action, carrying the clock's 42000 milliseconds.
        assertEquals(listOf(ScaleDataAction.ShowNoInternetConnection(42_000L)), dispatched.toList())
    }
}
