/*
 * Builds InitialStateProvider over the Robolectric application context, from the Android-backed
 * helpers plus two inline fakes (a feature gate and a label provider), and checks that the first
 * GlobalState it yields reflects the phone: the Bluetooth adapter, the build info, the SIM country
 * code and on-device step tracking. initialState() makes a new provider on each call and reads its
 * state, so a change made to the shadowed system services between two calls shows up only in the
 * second state.
 */
package app.chat.factory

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.test.core.app.ApplicationProvider
import app.connectivity.contract.LabelProvider
import app.feature.flags.FeatureGate
import app.di.source.ClockImpl
import app.system.AppStandbyBucketProvider
import com.jalvivo.obvibex.reduxcore.healthmetrics.steps.ondevice.OnDeviceStepTrackerUnsupportedReason
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.BuildTypeEnvironmentProvider
import device.SensorStatusProvider
import healthmetrics.steps.state.StepTrackerState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitialStateProviderTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * This same SensorManager instance goes into SensorStatusProvider and is later shadowed, so a
     * sensor added to its shadow is seen by any provider built afterwards.
     */
    private val sensorManager = context.getSystemService(SensorManager::class.java)!!

    /**
     * Returns the state of a freshly built provider, so each call reads the current shadowed
     * services again rather than reusing an earlier snapshot.
     */
    private fun initialState() = InitialStateProvider(
        BuildTypeEnvironmentProvider(context),
        object : FeatureGate {
            // The test expects buildInfoState.isPreview to be true and isDebugFlagEnabled to be
            // false with this gate.
            override val isPreview = true
            override fun isActive() = false
        },
        BluetoothHelper(context),
        SensorStatusProvider(sensorManager),
        ClockImpl(NullableTimestamp()),
        AppStandbyBucketProvider(context),
        object : LabelProvider {
            // This label is what the test expects back as
            // deviceSettingsState.simOperatorCountryCode.
            override val label = "de"
        },
    ).state

    @Test
    fun theFirstStateReadsThePhone() {
        // The adapter is enabled through its shadow before the state is built, because the state
        // captures it when initialState() runs.
        shadowOf(context.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)

        val state = initialState()

        assertTrue(state.bluetoothState.isEnabled)
        assertTrue(state.buildInfoState.isPreview)
        assertFalse(state.buildInfoState.isDebugFlagEnabled)
        assertEquals("de", state.deviceSettingsState.simOperatorCountryCode)
        // The sensor manager has no step counter yet, so step tracking comes out as not supported,
        // for the reason RECORDER_NOT_SUPPORTED.
        assertEquals(
            StepTrackerState.NotSupported(OnDeviceStepTrackerUnsupportedReason.RECORDER_NOT_SUPPORTED),
            state.healthMetricsState.localMetricsState.stepDetectorState,
        )

        // After a TYPE_STEP_COUNTER sensor is registered, a newly built state reports tracking as
        // supported but inactive; the state read earlier is not checked again.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        assertEquals(StepTrackerState.Supported.Inactive, initialState().healthMetricsState.localMetricsState.stepDetectorState)
    }
}
