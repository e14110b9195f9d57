/*
 * Runs HomeMiddleware over a real HomeTabNavigator for the GROUP_CHALLENGES tab and checks the one
 * deep link it navigates to and the actions it dispatches. The navigator's analytics managers are
 * recorder proxies. openHomeFlow wires the navigator to a DeepLinkNavigator, whose replayed events
 * give the navigation, and to an ActionDispatcher, whose actions are gathered into a list while
 * the middleware runs. The two tests differ only in the GlobalState, so the destination depends on
 * the hardware state.
 */
package app.redux.middleware

import android.app.Application
import app.analytics8.AnalyticsTracker
import app.attribution.TabAnalyticsTracker
import app.attribution.TabNameOrCleanupFunction
import app.chat.factory.GlobalState
import app.home.middleware.HomeAction
import app.home.middleware.HomeMiddleware
import app.navigation7.AppNavigator
import app.navigation7.NavigatorHolder
import app.navigation9.DeepLinkNavigator
import app.navigation9.NavigationEvent
import app.redux.ActionDispatcher
import app.stories.StoriesAction
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import device.data.AssignedDevice
import device.data.BatchData
import device.data.BleDevice
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class HomeTabNavigatorTest {

    @Test
    fun openingAHomeTabNavigatesToItsLinkAndReportsTheHomeScreenOpened() {
        val (event, dispatched) = openHomeFlow(GlobalState())

        // With the default GlobalState the link is the group challenges list, compared as the
        // resolved string resource.
        assertEquals(context.getString(com.jalvivo.workoutme.R.string.deep_link_group_challenges_list), event.deepLink.toString())
        assertTrue(dispatched.contains(StoriesAction.HomeScreenOpenedAction))
        // OpenConsentScreen is dispatched here too, even though the navigation goes to the
        // challenges list.
        assertTrue(dispatched.contains(analytics.bracelet.OpenConsentScreen))
    }

    // Guards the negated band-consent condition: with a band config and nothing declined, the band consent screen opens.
    @Test
    fun withABandConfigAndNoConsentDeclinedTheBandConsentScreenOpens() {
        val band = BleDevice.BandBleDevice("dd:11:22:33:44:10", "ObviBex", BandType.V_101)
        // A single BAND device in a loaded assigned-hardware state is the only difference from the
        // first test.
        val (event, _) = openHomeFlow(GlobalState(hardwareState = HardwareState(AssignedHardwareState.Loaded(listOf(
            AssignedDevice(band, null, BatchData("B-42", null, null, null, null, null, null, null, null), HardwareType.BAND),
        )))))

        assertEquals(context.getString(com.jalvivo.workoutme.R.string.deep_link_band_consent), event.deepLink.toString())
    }

    /**
     * It is read when the test instance is made. openHomeFlow uses it for the AppNavigator and the
     * resources, and the tests use it for the expected links.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** Opens the GROUP_CHALLENGES home flow in [state]; gives the one navigation and the dispatched actions. */
    private fun openHomeFlow(state: GlobalState): Pair<NavigationEvent.NavigationViaDeepLink, List<ReduxAction>> {
        val calls = CopyOnWriteArrayList<String>()
        // Every recorder logs into the same calls list.
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            rec(app.domain.model.TimeProvider::class.java),
            emptySet(),
        )
        val navController = DeepLinkNavigator()
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Launching UNDISPATCHED on the unconfined scope starts collecting on this thread before
        // launch returns, so actions that the middleware dispatches are gathered from the start.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        val navigator = HomeTabNavigator(
            TabAnalyticsTracker(tracker, TabNameOrCleanupFunction(0)),
            NavigatorHolder(AppNavigator(context, navController)),
            dispatcher,
            null,
            context.resources,
        )

        // The middleware runs to completion before the scope is cancelled, which stops the
        // collector.
        runMiddleware(HomeMiddleware(navigator), state, HomeAction.OpenHomeFlow(BottomTabItem.GROUP_CHALLENGES))
        scope.cancel()
        // single() fails the test unless exactly one navigation event was emitted, and the cast
        // fails if that event is not a deep link navigation.
        return navController.events.replayCache.single() as NavigationEvent.NavigationViaDeepLink to dispatched
    }
}
