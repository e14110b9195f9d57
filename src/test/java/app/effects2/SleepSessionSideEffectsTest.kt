/*
 * Checks that the sleep session feature, given a recorder built for HealthDataSyncer, turns
 * clear-by-source and trim-to-default-range actions into a save, a resume and a fetch on that
 * syncer.
 */
package app.effects2

import android.app.Application
import app.bracelet.HealthDataSyncer
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.SleepDashboardAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SleepSessionSideEffectsTest {

    @Test
    fun clearingBySourceAndTrimmingReachTheSleepMiddleware() {
        val calls = mutableSetOf<String>()
        val feature = SleepSessionSideEffects(recorder(HealthDataSyncer::class.java, calls), ActionDispatcher())
        val state = GlobalState()
        val source = HealthDataPointSource.values().first()

        runMiddleware(feature, state, SleepDashboardAction.ClearAllDataBySource(source), SleepDashboardAction.TrimHistoryToDefaultRange)

        // The resume and fetch calls must both carry this sleepState slice of the default state,
        // while the save carries only the cleared source.
        val sleepState = state.healthMetricsState.localMetricsState.sleepState
        assertEquals(
            setOf("saveHealthPoint [$source]", "resumeHealthSync [$sleepState]", "fetchHealthState [$sleepState]"),
            calls,
        )
    }
}
