/*
 * Checks that the bracelets dashboard effect handler, given a heart-rate switch sync with no band
 * connected, dispatches exactly one heart-rate measurement settings action. The handler is wired
 * with real collaborators over the Robolectric application. Its analytics and repository
 * dependencies come from recorder, and all of them log into one shared calls list. A collector on
 * the dispatcher's actions flow starts before the handler runs, and the test then compares the
 * whole captured list.
 */
package app.bracelets.middleware

import analytics.bracelet.BandAction2
import analytics5.EventLogger
import analytics8.BraceletAnalytics
import android.app.Application
import app.analytics8.AnalyticsTracker
import app.bracelets.BraceletsQueryThree
import app.bracelets.GetBraceletHandler
import app.bracelets.SetTargetResourceUseCase
import app.bracelets.UpdateStepsWithLocalStoreAction
import app.chat.factory.GlobalState
import app.di.source.ClockImpl
import app.locale.formatting.LocalizedStrings
import app.navigation9.DeepLinkNavigator
import app.preferences.DebugEndpointsPreferences
import app.redux.ActionDispatcher
import app.repositories.StoreUrlProvider
import app.repositories.WebAppUrlProvider
import app.repository.AppDataRepository
import bluetooth.PowerStateProvider
import bracelets.di.BandNavigator
import bracelets.di.DeepLinkProvider
import bracelets.di.PolicyNavigator
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BraceletsDashboardEffectHandlerTest {

    @Test
    fun theHeartRateSwitchTurnsTheBandsHeartRateMeasurementOn() {
        val context = RuntimeEnvironment.getApplication()
        // Shared call log for every recorder-built dependency in this test; it is filled but never
        // asserted on.
        val calls = CopyOnWriteArrayList<String>()
        val endpoints = DebugEndpointsPreferences(context)
        // One ClockImpl, fed a NullableTimestamp, is shared by the analytics tracker and the
        // dashboard handler.
        val clock = ClockImpl(NullableTimestamp())
        val tracker = AnalyticsTracker(
            recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls),
            clock, emptySet(),
        )
        val dispatcher = ActionDispatcher()
        // CopyOnWriteArrayList lets the collector coroutine append while the test thread later
        // copies the list with toList().
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined runs the collector at once on this thread up to its first suspension, so it
        // is already collecting when syncDashboardState dispatches.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val repo = recorder(AppDataRepository::class.java, calls)
        val navigator = PolicyNavigator(
            BandNavigator(DeepLinkNavigator(), context, DeepLinkProvider(context, WebAppUrlProvider(endpoints)), StoreUrlProvider(endpoints)),
            app.policy2.PolicyLinkProvider(recorder(LocalizedStrings::class.java, calls)),
        )
        val dashboard = BraceletsDashboardEffectHandler(
            dispatcher, GetBraceletHandler(repo), UpdateStepsWithLocalStoreAction(repo), BraceletsQueryThree(repo),
            BraceletAnalytics(tracker), clock, navigator, BluetoothHelper(context), PowerStateProvider(context),
            SetTargetResourceUseCase(repo),
        )
        // No band connected: heart-rate measurement is switched, HRV (a connected V_106 band only) is not.
        // What BraceletSideEffects' ChangeFlagStep calls for BraceletScreenEvent.HeartRateSwitchClicked(true).
        runBlocking { dashboard.syncDashboardState(true, GlobalState().braceletsState.connectionState) }

        // The comparison covers the whole list, so the HRV action or any other extra action fails
        // the test; the argument 1 is taken as the handler produces it.
        assertEquals(listOf(BandAction2.SettingsAction.SetHeartRateMeasurement(true, 1)), sent.toList())
    }
}
