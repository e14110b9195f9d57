package app.bracelets.middleware

import app.bracelet.MetricsMerger
import app.domain.model.TimeProvider
import app.factories6.FeatureAccessState
import app.hrv.state.DataState2
import app.hrv.state.HeartRateState
import app.hrv.state.SupportState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelItem
import healthmetrics.StressArticleAction
import stress.StressLevelDataState
import stress.StressLevelState
import stress.data.model.StressDataDayAggregation
import stress.data.model.StressLevelByTimePeriodSlot
import java.time.Duration
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt

/**
 * The stress level data middleware (MetricsMerger) that PairFactory builds: merges the stress samples
 * the state holds into time order (EntryComparator), one sample a time, and hands them on with
 * today's quarter-hour aggregation; stress loads again when heart rate or HRV change and the
 * feature is available.
 */
class StressLevelCalculator(
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
) : MetricsMerger {

    /** One vital sample at one time; EntryComparator and RangeOrderComparator order them by time. */
    data class VitalSample(val time: OffsetDateTime, val value: Double)

    override suspend fun mergeMetrics(
        heartRateState: HeartRateState,
        supportState: SupportState,
        stressState: StressLevelState
    ) {
        // Nothing is dispatched unless heart-rate data is supported.
        if (heartRateState !is HeartRateState.Supported) return
        val hrvDataState = (supportState as? SupportState.Supported)?.dataState
        if (hrvDataState is DataState2.Error) {
            actionDispatcher.dispatch(StressArticleAction.LoadingFailed(hrvDataState.error))
            return
        }
        val current = stressState.dataState as? StressLevelDataState.Available
        val samples = current?.stressItems?.values?.flatten().orEmpty()
            .map { VitalSample(it.time, it.value.toDouble()) }
        val items = mergeSamples(samples).map { StressLevelItem(it.value.roundToInt(), it.time) }
        actionDispatcher.dispatch(
            StressArticleAction.Loaded(
                stressLevelItems = items.groupBy { it.time.toLocalDate() },
                todayStressDataAggregation = aggregateToday(items),
                isUpdating = false
            )
        )
    }

    override suspend fun mergeActivityMetrics(
        featureAccess: FeatureAccessState,
        heartRateState: HeartRateState
    ) {
        if (featureAccess.isEnabled(Feature.STRESS_LEVEL) && heartRateState is HeartRateState.Supported) {
            actionDispatcher.dispatch(StressArticleAction.Load)
        }
    }

    /** Orders the samples by time and keeps one sample for each time. */
    fun mergeSamples(samples: List<VitalSample>): List<VitalSample> =
        samples.sortedWith(EntryComparator<VitalSample>()).distinctBy { it.time }

    /** Today's items in 96 quarter-hour slots; empty slots hold 0 and count for neither bound. */
    private fun aggregateToday(items: List<StressLevelItem>): StressDataDayAggregation {
        val dayStart = timeProvider.getLocalDate().atStartOfDay(timeProvider.getZoneOffset()).toOffsetDateTime()
        val dayEnd = dayStart.plus(1, ChronoUnit.DAYS)
        val totals = IntArray(SLOTS)
        val counts = IntArray(SLOTS)
        for (item in items) {
            if (item.time >= dayStart && item.time < dayEnd) {
                val index = (Duration.between(dayStart, item.time).toMinutes() / 15).toInt().coerceIn(0, SLOTS - 1)
                totals[index] += item.value
                counts[index]++
            }
        }
        val slots = List(SLOTS) { index ->
            val start = dayStart.plus(15L * index, ChronoUnit.MINUTES)
            val average = if (counts[index] > 0) (totals[index].toDouble() / counts[index]).roundToInt() else 0
            StressLevelByTimePeriodSlot(start, start.plus(15L, ChronoUnit.MINUTES), average)
        }
        val values = slots.map { it.avgValue }.filter { it > 0 }
        return StressDataDayAggregation(slots, values.minOrNull() ?: 0, values.maxOrNull() ?: 0)
    }

    private companion object {
        const val SLOTS = 96
    }
}
