/*
 * Checks that the HRV feature, built over a recorder for HealthConnectSyncCoordinator, turns a
 * clear-by-source action and a trim-to-default-range action into three coordinator calls on the
 * default global state.
 */
package app.effects2

import android.app.Application
import app.bracelet.HealthConnectSyncCoordinator
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.HealthDebugAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HrvDataFeatureTest {

    @Test
    fun clearingBySourceAndTrimmingReachTheHrvCoordinator() {
        val calls = mutableSetOf<String>()
        val feature = HrvDataFeature(recorder(HealthConnectSyncCoordinator::class.java, calls), ActionDispatcher())
        val state = GlobalState()
        val source = HealthDataPointSource.values().first()

        // Both actions run through the same feature and state; the expected set does not say which
        // action caused which call, only that exactly these three distinct calls were recorded.
        runMiddleware(feature, state, HealthDebugAction.ClearAllDataBySource(source), HealthDebugAction.TrimHistoryToDefaultRange)

        val metrics = state.healthMetricsState
        val hrv = metrics.localMetricsState.hrvState
        assertEquals(
            setOf(
                "onDataSourceChanged [$source]",
                "resumeSessionSync [$hrv]",
                "syncDeviceData [${state.hardwareState}, ${metrics.healthConnectState}, $hrv, ${state.userState.userPropertiesState}]",
            ),
            calls,
        )
    }
}
