/*
 * Turns heart-rate and support measurements into stress scores and a summary for today, then
 * dispatches the outcome as a StressLevelAction. The middleware passed as providerTime supplies
 * the dispatcher, the time provider, calculateBaseline and the lookback window. invoke stops on an
 * unsupported state and reports the first error it finds. Once loading is complete it resends any
 * stress data that is already available. Otherwise it scores each heart-rate sample, groups the
 * scores by date, and averages today's scores into 96 quarter-hour slots.
 */
package app.bracelets.middleware

import app.hrv.state.DataState2
import app.hrv.state.HeartRateState
import app.hrv.state.SupportDataState
import app.hrv.state.SupportState
import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelItem
import healthmetrics.StressLevelAction
import stress.StressLevelDataState
import stress.StressLevelState
import stress.data.model.StressDataDayAggregation
import stress.data.model.StressLevelByTimePeriodSlot
import java.time.Duration
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt

class LoadStressLevelDataContinuation(
    val healthMetricsUiState: HeartRateState,
    val onboardingState: SupportState,
    val providerTime: StressLevelDataMiddlewareImpl,
    val arguments: StressLevelState,
) {
    suspend operator fun invoke() {
        val actionDispatcher = providerTime.actionDispatcher
        val dateProvider = providerTime.timeProvider
        // Any state other than Supported ends the call without dispatching anything.
        val supportedState = healthMetricsUiState as? HeartRateState.Supported ?: return
        val dataState = supportedState.dataState
        val supportDataState = (onboardingState as? SupportState.Supported)?.dataState

        // A heart-rate error takes precedence over a support error, and either one ends the call
        // with LoadingFailed.
        val error = (dataState as? DataState2.Error)?.error
            ?: (supportDataState as? SupportDataState.Error)?.error
        if (error != null) {
            actionDispatcher.dispatch(StressLevelAction.LoadingFailed(error))
            return
        }

        val stressLevelDataState = dataState as? DataState2.Loaded
        val supportLoadedState = supportDataState as? SupportDataState.Loaded
        // Support data that is missing or not yet loaded counts as empty, but heart-rate data must
        // be loaded to go on.
        if (stressLevelDataState == null) return

        val isComplete = stressLevelDataState is DataState2.Loaded.Complete ||
            supportLoadedState is SupportDataState.Loaded.Complete

        // If loading is complete and stress data is already available, the stored items and
        // today's aggregation are sent again without being recomputed.
        if (isComplete) {
            val stressDataAvailable = arguments.dataState
            if (stressDataAvailable is StressLevelDataState.Available) {
                actionDispatcher.dispatch(
                    StressLevelAction.Loaded(
                        items = stressDataAvailable.getStressItems(),
                        aggregation = stressDataAvailable.getTodayStressDataAggregation(),
                        isOnboardingLoaded = true
                    )
                )
                return
            }
        }

        // Heart-rate samples need a positive value, while support samples keep zero values; both
        // lists drop invalid measurements.
        val heartRateSamples = stressLevelDataState.measurements.values.asSequence()
            .filter { it.isValid }
            .filter { it.value > 0 }
            .map { StressLevelDataMiddlewareImpl.Sample(it.time, it.value.toDouble()) }
            .toList()
        val supportSamples = supportLoadedState?.let { loaded ->
            loaded.measurements.values.asSequence()
                .filter { it.isValid }
                .map { StressLevelDataMiddlewareImpl.Sample(it.time, it.value.toDouble()) }
                .toList()
        } ?: emptyList()

        val stressItems: List<StressLevelItem> = if (heartRateSamples.isEmpty()) {
            emptyList()
        } else {
            val sortedHeartRate = heartRateSamples.sortedBy { it.time }
            val sortedSupport = supportSamples.sortedBy { it.time }
            val heartRateBaseline = providerTime.calculateBaseline(sortedHeartRate)
            val supportBaseline = providerTime.calculateBaseline(sortedSupport)
            // Without a positive heart-rate baseline no scores are made, and every slot below
            // stays 0.
            if (heartRateBaseline <= 0.0) {
                emptyList()
            } else {
                val result = ArrayList<StressLevelItem>(sortedHeartRate.size)
                var windowEnd = 0
                var windowStart = 0
                // Both pointers only move forward because the heart-rate samples are sorted, so
                // each support sample is passed at most twice.
                for (sample in sortedHeartRate) {
                    val sampleTime = sample.time
                    val lookbackStart = sampleTime.minus(StressLevelDataMiddlewareImpl.LOOKBACK_WINDOW)
                    // Both lists are sorted by time: move the window over the support samples
                    // taken within the lookback period up to the current sample.
                    while (windowEnd < sortedSupport.size && !sortedSupport[windowEnd].time.isAfter(sampleTime)) {
                        windowEnd++
                    }
                    while (windowStart < windowEnd && windowStart < sortedSupport.size &&
                        sortedSupport[windowStart].time.isBefore(lookbackStart)
                    ) {
                        windowStart++
                    }
                    // The match is the latest support sample at or before this sample and not
                    // before the lookback start; it is null when no sample falls in that range.
                    val matched = if (windowStart < windowEnd) sortedSupport[windowEnd - 1] else null
                    // Example: heart rate 80 against a baseline of 70 gives 58. A support value of
                    // 30 against a baseline of 40 then adds 8, giving 66, which is rounded and
                    // clamped to 1..100.
                    var score = (sample.value - heartRateBaseline) * 0.8 + 50.0
                    if (matched != null) {
                        score -= (matched.value - supportBaseline) * 0.8
                    }
                    result.add(StressLevelItem(score.roundToInt().coerceIn(1, 100), sampleTime))
                }
                result
            }
        }

        val itemsByDate = stressItems.groupBy { it.time.toLocalDate() }
        val epochDay = dateProvider.getLocalDate()
        val todayItems = itemsByDate[epochDay] ?: emptyList()
        val dayStart = epochDay.atStartOfDay(dateProvider.getZoneOffset()).toOffsetDateTime()
        val dayEnd = dayStart.plus(1, ChronoUnit.DAYS)
        val totalValuePerPeriod = IntArray(96)
        val valuesCountPerPeriod = IntArray(96)

        // Accumulate today's items into 15-minute periods.
        for (item in todayItems) {
            // Items are dated by their own timestamp, so an item filed under today but outside
            // today in the provider's zone offset is skipped.
            if (item.time in dayStart..<dayEnd) {
                // Example: an item at 13:47 is 827 minutes into the day, so it lands in slot 55;
                // the clamp keeps the index within the 96 slots.
                val index = (Duration.between(dayStart, item.time).toMinutes() / 15).toInt().coerceIn(0, 95)
                totalValuePerPeriod[index] += item.value
                valuesCountPerPeriod[index]++
            }
        }

        val slots =
            List(96) { index ->
                val slotStart = dayStart.plus(15L * index, ChronoUnit.MINUTES)
                val slotEnd = slotStart.plus(15L, ChronoUnit.MINUTES)
                val averageStress = if (valuesCountPerPeriod[index] > 0) {
                    (totalValuePerPeriod[index].toDouble() / valuesCountPerPeriod[index].toDouble()).roundToInt()
                } else {
                    0
                }

                StressLevelByTimePeriodSlot(slotStart, slotEnd, averageStress)
            }

        // Scores are at least 1, so a zero slot has no data and is left out of the range; if every
        // slot is empty, min and max are both 0.
        val positiveValues = slots.map { it.value }.filter { it > 0 }
        val minValue = positiveValues.minOrNull()
        val maxValue = positiveValues.maxOrNull()
        val (minStress, maxStress) = if (minValue != null && maxValue != null) {
            minValue to maxValue
        } else {
            0 to 0
        }

        val stressAggregation = StressDataDayAggregation(slots, minStress, maxStress)

        // Items for every day are sent, but the aggregation covers only today; isOnboardingLoaded
        // is true when either source is complete.
        actionDispatcher.dispatch(
            StressLevelAction.Loaded(
                items = itemsByDate,
                aggregation = stressAggregation,
                isOnboardingLoaded = isComplete
            )
        )
    }
}
