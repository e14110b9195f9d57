package com.jalvivo.obvibex.bracelets.screen.searchAndConnect

import analytics.bracelet.BandAction2
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.band.state2.ConnectionStep
import app.band.state2.PerformScanPayload
import app.bracelet.connect.ConnectionState2
import app.coroutines.DispatcherSet
import app.injection.SearchAndConnectMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.jalvivo.workoutme.DeviceTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The band search screen, injected as the home injector does: it shows the search state, and "try again" starts a
 * scan, which runs through the band SDK and ends with no band found, which the screen then shows.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class SearchAndConnectFragmentTest {

    @Test
    fun tryAgainStartsAScanThatEndsWithNoBandFound() {
        // The store's clocks read the app's dispatchers, which the application's start sets.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // The app's start makes the store, which runs the band's side effects.
        component.storeProvider.get().state
        val dispatcher = component.actionDispatcherProvider.get()
        while (dispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)
        val sent = recordActions(dispatcher)
        val fragment = SearchAndConnectFragment()
        SearchAndConnectMembersInjector(component).inject(fragment)

        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(fragment, "search and connect").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.viewModel.stateFlow.value is ConnectionState2.SearchingState)

        fragment.viewModel.tryAgainClicked(ScreenNameSource.BAND_NOT_FOUND)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(BandAction2.ScanAction.StartScan(ConnectionStep.ScanStep, PerformScanPayload(ScreenNameSource.BAND_NOT_FOUND))),
            sent.filterIsInstance<BandAction2.ScanAction.StartScan>(),
        )
        // No band answers: the SDK's scan period runs out (10 s) and the scan stops with nothing found.
        val deadline = System.currentTimeMillis() + 20_000
        while (BandAction2.ScanAction.ScanStopped !in sent && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(10)
        }
        assertEquals(
            listOf(BandAction2.ScanAction.ScanStarted, BandAction2.ScanAction.ScanStopped),
            sent.filter { it is BandAction2.ScanAction && it !is BandAction2.ScanAction.StartScan },
        )
        // The store's bracelets reducer keeps the stopped scan with no band: the screen shows that none was found.
        while (fragment.viewModel.stateFlow.value !is ConnectionState2.DeviceNotFoundState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(fragment.viewModel.stateFlow.value is ConnectionState2.DeviceNotFoundState)
    }
}
