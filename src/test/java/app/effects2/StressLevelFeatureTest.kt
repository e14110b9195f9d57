/*
 * Checks the stress level feature in three runs against one dispatcher whose actions are collected
 * into sent. With nothing loaded it dispatches nothing. With either HRV or heart rate loaded it
 * dispatches UpdateStressLevelAvailability. The run that includes Load leaves two calls on a
 * recorder built for MetricsMerger.
 */
package app.effects2

import android.app.Application
import app.bracelet.MetricsMerger
import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.hrv.state.DataState2
import app.hrv.state.HeartRateData
import app.hrv.state.HeartRateState
import app.hrv.state.SupportState
import app.redux.ActionDispatcher
import healthmetrics.DateRangeMode
import healthmetrics.HealthMetricsState
import healthmetrics.LocalMetricsState
import healthmetrics.StressArticleAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StressLevelFeatureTest {

    @Test
    fun oneMetricTimestampUpdatesAvailabilityAndLoadMergesTheThreeMetrics() {
        val calls = mutableSetOf<String>()
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // Unconfined starts the collector on this thread before launch returns, so the collector
        // is subscribed before the first run dispatches anything.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val feature = StressLevelFeature(recorder(MetricsMerger::class.java, calls), dispatcher)

        // Nothing loaded yet: no availability update.
        runMiddleware(feature, GlobalState())
        assertEquals(emptyList<ReduxAction>(), sent)

        // HRV loaded, heart rate not: one timestamp is enough.
        val hrv = SupportState.Supported(DataState2.Loaded.UpToDate(emptyMap(), DateRangeMode.Default, 7))
        runMiddleware(feature, GlobalState(healthMetricsState = HealthMetricsState(LocalMetricsState(hrvState = hrv))))
        assertEquals(listOf<ReduxAction>(StressArticleAction.UpdateStressLevelAvailability), sent)
        // Cleared so that the next run's assertion sees only its own actions.
        sent.clear()

        // Heart rate loaded, HRV not.
        val metrics = LocalMetricsState(heartRateState = HeartRateState.Supported(HeartRateData.Loaded(5)))
        val state = GlobalState(healthMetricsState = HealthMetricsState(localMetricsState = metrics))
        runMiddleware(feature, state, StressArticleAction.Load, StressArticleAction.UpdateStressLevelAvailability)

        // Exactly one availability update is sent in this run, even though both Load and
        // UpdateStressLevelAvailability were fed in.
        assertEquals(listOf<ReduxAction>(StressArticleAction.UpdateStressLevelAvailability), sent)
        // mergeActivityMetrics gets the feature access state derived from the whole GlobalState,
        // while mergeMetrics gets the three metric slices in the order heart rate, HRV, stress.
        assertEquals(
            setOf(
                "mergeMetrics [${metrics.heartRateState}, ${metrics.hrvState}, ${metrics.stressLevelState}]",
                "mergeActivityMetrics [${state.toFeatureAccessState()}, ${metrics.heartRateState}]",
            ),
            calls,
        )
    }
}
