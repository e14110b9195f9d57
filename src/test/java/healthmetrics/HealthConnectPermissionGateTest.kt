/*
 * Reuses HealthConnectSync's start, which runs the store with another app's two step records
 * already in the host's Health Connect, but never grants any permission. After the sync screen is
 * viewed and a weight is logged, yesterday's steps read 0 and the steps state is NotSupported. The
 * app wrote no weight, and the host still holds only the two records under the other package.
 */
package healthmetrics

import android.app.Application
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.workoutme.HealthConnectHost
import healthmetrics.steps.state.StepTrackerState2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Health Connect sync's permission gate ([HealthConnectSync]): without the user's permission nothing is read or written. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class HealthConnectPermissionGateTest : HealthConnectSync() {
    @Test
    fun withoutThePermissionsNothingIsReadOrWritten() {
        val started = start()
        // The sync screen, shown, loads the permissions: none granted.
        started.dispatcher.dispatch(HealthConnectAction.SyncHealthConnectViewed(HealthConnectCallSource.STEPS_DASHBOARD, false))

        // Waits for the permissions and the steps refresh, then logs 71.5 kg. Without permissions,
        // that weight must not reach the host.
        started.stepsAfterPermissionsThenLogWeight()

        assertEquals(0, started.yesterdaysSteps())
        assertTrue(started.state.value.healthMetricsState.localMetricsState.stepsMetricsState is StepTrackerState2.NotSupported)
        assertEquals(emptyList<Double>(), weightsWrittenByTheApp())
        assertEquals(listOf("some.other.app", "some.other.app"), HealthConnectHost.running!!.records.map { it.packageName })
    }
}
