/*
 * Builds the debug heart rate stats view model from a hand-made factory chain, then checks its
 * first view state and the actions its buttons dispatch. The system 24-hour setting is written
 * first, and a fresh dispatcher's actions are collected into a list on an unconfined scope. A test
 * global store, a composed factory with locale strings and a device manager, and a UI effects
 * provider feed FactoryProvider. Its result is cast to the stats state type. The save and clear
 * callbacks are then invoked directly, and the list must hold the save action followed by the two
 * clear actions.
 */
package com.jalvivo.obvibex.bracelets.screen.debug.healthdata.hrstats

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import analytics.bracelet.ClearBmpsData
import analytics.bracelet.ClearHrvData
import analytics.bracelet.SaveSimulatedBpmsData
import app.advertising.AdvertisingIdController
import app.chat.factory.GlobalStateMachine
import app.course.viewstate.testGlobalStore
import app.di.wiring.ComposedFactory
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.system.DeviceManagerModule
import app.system.LocaleManager
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentation.BandHrStatsState
import presentation.FactoryProvider
import redux.ReduxAction
import redux.UiEffectsProvider
import sdk.management.firebase.MessagingTokenProvider
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BandHrStatsPanelTest {

    @Test
    fun `the HR stats panel shows the 24-hour setting and its buttons send the heart rate actions`() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Written before the view model is built, because the 24-hour flag is asserted from its
        // very first view state.
        Settings.System.putString(context.contentResolver, Settings.System.TIME_12_24, "24")
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // The unconfined launch starts collecting at once in the calling thread, so the
        // subscription exists before anything is dispatched below.
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.collect { sent += it } }
        val store = testGlobalStore(context, dispatcher)
        // As BandDebugHRStatsInjectorFactory builds the fragment's factory.
        val device = DeviceManagerModule(
            context,
            object : MessagingTokenProvider {
                // The token stub returns null and ignores enable and disable; the advertising stub
                // below does the same for the advertising id.
                override suspend fun getToken(): String? = null
                override fun enable() {}
                override fun disable() {}
            },
            object : AdvertisingIdController {
                override fun getAdvertisingId(): String? = null
                override fun enableAdvertisingId() {}
                override fun disableAdvertisingId() {}
            },
        )
        // The delegate factory gets its delegate right away, so the state machine it provides is
        // the test store built above.
        val factory = FactoryProvider(
            DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) },
            ComposedFactory(Provider { dispatcher }, Provider { LocaleManager(context) as LocalizedStrings }, device),
            Provider { UiEffectsProvider(dispatcher, CoroutineScope(Dispatchers.Unconfined)) },
        )
        val viewModel = factory.get() as BandHrStatsState

        val viewState = viewModel.viewState.value
        assertEquals("HR stats panel", viewState.title)
        assertTrue(viewState.is24HourFormat)

        // A fixed time, so the expected save action can hold the very same time and reading pair.
        val at = LocalDateTime.of(2025, 3, 4, 7, 30)
        // Drops anything dispatched while the view model was built, leaving only the button
        // actions.
        sent.clear()
        // The source is simply the enum's first value; the expected save action holds only the
        // time and the reading of 72.
        viewState.saveClicked.action(at, 72, HealthDataPointSource.values().first())
        // One clear click is expected to yield two actions, the BPM clear and then the HRV clear,
        // in that order.
        viewState.clearDataClicked.action()
        // Cancelled before the assertion so the list stops changing while it is compared.
        listening.cancel()

        assertEquals(listOf(SaveSimulatedBpmsData(listOf(at to 72)), ClearBmpsData, ClearHrvData), sent)
    }
}
