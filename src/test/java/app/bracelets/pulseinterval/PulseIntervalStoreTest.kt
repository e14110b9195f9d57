/*
 * Builds the pulse interval store over a test global store seeded with a connected band whose
 * heart rate tracking is off and whose debug interval is 10. It then checks the store's first view
 * state and the actions sent by saving one interval. A collector on Dispatchers.Unconfined records
 * the dispatcher's actions from before the save until it is cancelled. The expected order is heart
 * rate, then HRV, then BackClicked(null).
 */
package app.bracelets.pulseinterval

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import analytics.bracelet.BandAction2.SettingsAction.SetHeartRateMeasurement
import analytics.bracelet.BandAction2.SettingsAction.SetHrvMeasurement
import analytics.bracelet.BraceletScreenEvent.BackClicked
import app.band.state.BandDebugState
import app.band.state.BraceletsState
import app.band.state.ConnectionState2
import app.band.state2.ConnectionStep
import app.bracelet.model.BandConfig
import app.bracelet.model.HardwareConfig
import app.bracelet.model.HardwareData
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.di.wiring.HolderFactory
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.system.LocaleManager
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import device.data.AssignedDevice
import device.data.BatchData
import device.data.BleDevice
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.ReduxAction

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PulseIntervalStoreTest {

    @Test
    fun `the pulse interval panel shows the band's interval and saving a new one turns HR and HRV measurement on`() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val dispatcher = ActionDispatcher()
        val global = testGlobalStore(context, dispatcher)
        // The store reduces once its state is first read.
        global.state
        val band = BleDevice.BandBleDevice("dd:11:22:33:44:10", "ObviBex", BandType.V_101)
        dispatcher.dispatch(GivenState(GlobalState(
            hardwareState = HardwareState(assignedHardwareState = AssignedHardwareState.Loaded(listOf(
                AssignedDevice(bleDevice = band, activationData = null, batchData = BatchData("B-42", null, null, null, null, null, null, null, null), hardwareType = HardwareType.BAND),
            ))),
            braceletsState = BraceletsState(
                connectionState = ConnectionState2.Connected(band, HardwareData(batteryLevel = 85, firmwareVersion = "1.2.3"), 0, ConnectionStep.NoneStep),
                hardwareConfig = HardwareConfig(heartRateTrackingEnabled = false),
                bandDebugState = BandDebugState(bandConfig = BandConfig(pulseMeasurementInterval = 10)),
            ),
        )))
        // Runs the main-looper work queued by the GivenState dispatch before the store is built.
        shadowOf(Looper.getMainLooper()).idle()
        // As BandDebugPulseIntervalSubcomponentFactory builds the fragment's store factory.
        val store = PulseIntervalStoreFactory(
            DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { global }) },
            HolderFactory(Provider { dispatcher }, Provider { LocaleManager(context) as LocalizedStrings }),
        ).get()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined starts the collector on this thread at once and resumes it where the
        // dispatcher emits. The actions of the call below therefore land in sent without the test
        // yielding.
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.collect { sent += it } }

        // The first view state is read straight from stateFlow.value; nothing is collected from
        // it.
        val viewState = store.stateFlow.value
        // Off, because heartRateTrackingEnabled is false in the seeded config.
        assertFalse(viewState.enabledState.value)
        // The text comes from the seeded pulseMeasurementInterval of 10.
        assertEquals("10", viewState.pulseIntervalState.value.text)

        // Saving "15" sends both measurement actions with the interval 15 taken from the text,
        // then BackClicked(null), all before the call returns.
        viewState.pulseIntervalEnabled.action("15")
        // Cancelled right after the save, so only actions sent during it are compared.
        listening.cancel()

        assertEquals(
            listOf(SetHeartRateMeasurement(true, 15), SetHrvMeasurement(true, 15), BackClicked(null)),
            sent.toList(),
        )
    }
}
