/*
 * Checks that the heart-rate feature, given a recorder built for HealthConnectSyncer, answers a
 * clear-by-source action on a default GlobalState with a data-source change and a band-data sync,
 * each built from slices of that same state.
 */
package app.effects2

import android.app.Application
import app.bracelet.HealthConnectSyncer
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.HealthDataAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeartRateFeatureTest {

    @Test
    fun clearingBySourceReachesTheHeartRateSyncerAndAvailabilityIsWorkedOut() {
        val calls = mutableSetOf<String>()
        val feature = HeartRateFeature(recorder(HealthConnectSyncer::class.java, calls), ActionDispatcher())
        val state = GlobalState()
        val source = HealthDataPointSource.values().first()

        runMiddleware(feature, state, HealthDataAction.ClearAllDataBySource(source))

        val metrics = state.healthMetricsState
        // The expected strings embed the toString of the very state objects the feature read, so
        // they match only while the feature passes those slices on as they are; calls is a set, so
        // order and repeats are not checked.
        assertEquals(
            setOf(
                "onDataSourceChanged [$source]",
                "syncBandData [${state.hardwareState}, ${metrics.localMetricsState.heartRateState}, ${metrics.healthConnectState}, ${state.userState.userPropertiesState}]",
            ),
            calls,
        )
    }
}
