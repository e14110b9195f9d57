/*
 * Builds the stress-level dashboard screen state from the app-wide state store and keeps it in a
 * StateFlow for the UI. Each new global state is passed through buildUiState on the Default
 * dispatcher, and identical results are not emitted again. buildUiState reads today's stress,
 * sleep, step and workout data and lays out 96 quarter-hour chart slots with their time labels. It
 * also reduces overlapping activity markers, compares relaxed and stressed minutes with the same
 * span of yesterday, and attaches click and analytics actions that route to the mapper with the
 * call source given through the assisted factory.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.stress

import actions.ActionFlow
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.factories6.FeatureAccessStateFactory
import app.ui.components.IndexedPicker
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelZone
import com.jalvivo.obvibex.reduxcore.healthmetrics.stress.StressDashboardCallSource
import com.jalvivo.workoutme.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import healthmetrics.WorkoutSessionHistoryState
import healthmetrics.steps.state.StepTrackerState
import healthmetrics.steps.state.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import sleep.DataState2
import sleep.SleepScreenState
import stress.StressLevelDataState
import stress.data.model.StressLevelByTimePeriodSlot
import stress2.ActivityMarker
import stress2.QuarterHourStressItem
import stress2.StressArticleConfig
import stress2.StressArticleItemProps
import stress2.StressLevelChartViewState
import stress2.StressLevelStatsDashboardViewState
import stress2.StressLevelStatsDashboardViewStateMapper
import stress2.StressSummaryItemProps
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit

/**
 * The call source comes from the assisted factory at creation, and the store and mapper are
 * injected; the source is passed to every mapper callback that takes one.
 */
internal class StressDashboardViewModel @AssistedInject constructor(
    @Assisted private val source: StressDashboardCallSource,
    globalStore: GlobalStateMachine,
    private val mapper: StressLevelStatsDashboardViewStateMapper,
) : ViewModel() {

    /**
     * Holds the latest built screen state and is fed only by the pipeline set up in init.
     */
    val uiState: StateFlow<StressLevelStatsDashboardViewState>

    init {
        // The initial value is built synchronously from the first state in the store's replay
        // cache, so that cache must hold at least one state when the ViewModel is created; first()
        // throws on an empty list. WhileSubscribed stops collecting upstream when no collector
        // remains and keeps the last value.
        uiState = globalStore.state
            .map { globalState ->
                buildUiState(globalState)
            }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = buildUiState(globalStore.state.replayCache.first())
            )
    }

    /**
     * Pure mapping from one global state to one view state: it reads the clock and locale
     * providers through the mapper but changes no stored state, so it can run again for every
     * store emission.
     */
    fun buildUiState(
        globalState: GlobalState
    ): StressLevelStatsDashboardViewState {
        val healthMetricsState = globalState.healthMetricsState
        val localMetricsState = healthMetricsState.localMetricsState
        val stressLevelState = localMetricsState.stressLevelState
        val sleepState = localMetricsState.sleepState
        val stepsState = localMetricsState.stepDetectorState
        val workoutSessionHistoryState = localMetricsState.workoutSessionHistoryState
        val healthConnectUiState = healthMetricsState.healthConnectState
        val featureAccessState = FeatureAccessStateFactory.create(globalState)

        val chartDependencies = mapper.stressDependencies
        val locale = chartDependencies.localeProvider.locale
        val timeProvider = mapper.timeProvider
        val customDate = timeProvider.getLocalDate()
        val customTimeZone = timeProvider.getZoneOffset()
        val now = timeProvider.getOffsetDateTime()
        val aggregates = stressLevelState.dataState
        // Stress items are looked up under today's date only when the data state is Available;
        // otherwise the list is empty and the screen shows no current value.
        val cachedStressLevelItems =
            (aggregates as? StressLevelDataState.Available)?.stressItems?.get(customDate) ?: emptyList()

        val dayAggregation = (aggregates as? StressLevelDataState.Available)?.todayStressDataAggregation
        // Midnight of the provider's local date at the provider's zone offset; the chart, the
        // activity-marker day bounds and the today/yesterday windows are all measured from it.
        val chartStartTime = customDate.atStartOfDay().atZone(customTimeZone).toOffsetDateTime()

        // Without stored slots the day is split into 96 empty quarter-hour slots
        val periods = dayAggregation?.quarterHourSlots?.takeIf { it.isNotEmpty() }
            ?: generateSequence(
                timeProvider.getLocalDate().atStartOfDay().atOffset(timeProvider.getZoneOffset())
            ) { it.plusMinutes(15) }
                .take(96)
                .map { slotStart ->
                    StressLevelByTimePeriodSlot(
                        start = slotStart,
                        end = slotStart.plusMinutes(15),
                        avgValue = 0
                    )
                }
                .toList()

        val dataFormatProvider = chartDependencies.localeProvider
        val timeFormatterProvider = chartDependencies.timeFormatProvider

        // One label is made per period, so the zip below pairs every slot with a label; with the
        // 96-slot fallback the else branch is not reached.
        val xLabels = if (periods.isNotEmpty()) {

            val chartLocale = dataFormatProvider.locale

            // A locale that makes the lookup throw falls back to 0, the left-to-right value, so
            // only a clear RTL result switches the separator.
            val isRtl = runCatching { TextUtils.getLayoutDirectionFromLocale(chartLocale) }
                .getOrDefault(0) == View.LAYOUT_DIRECTION_RTL
            // In right-to-left locales the dash is wrapped in right-to-left marks so that it stays
            // between the two times in the rendered text.
            val dash = if (isRtl) "\u200F-\u200F" else "-"

            val decimalStyle = DecimalStyle.of(chartLocale)
            // When deviceManager.isVisible is true, both ends of each range use the provider's
            // title pattern; otherwise the 12-hour branch below shortens the start time.
            if (chartDependencies.deviceManager.isVisible) {
                val formatter =
                    DateTimeFormatter.ofPattern(timeFormatterProvider.title, chartLocale)
                        .withDecimalStyle(decimalStyle)
                periods.map { period -> "${period.start.format(formatter)}$dash${period.end.format(formatter)}" }
            } else {
                val amPmFormatter =
                    DateTimeFormatter.ofPattern(timeFormatterProvider.title, chartLocale)
                        .withDecimalStyle(decimalStyle)
                val timeFormatter =
                    DateTimeFormatter.ofPattern("h:mm", chartLocale)
                        .withDecimalStyle(decimalStyle)

                periods.map { period ->
                    val startIsAm = period.start.get(ChronoField.AMPM_OF_DAY) == period.end.get(ChronoField.AMPM_OF_DAY)
                    val (startStr, endStr) = if (startIsAm) {
                        period.start.format(timeFormatter) to period.end.format(amPmFormatter)
                    } else {
                        period.start.format(amPmFormatter) to period.end.format(amPmFormatter)
                    }
                    "$startStr$dash$endStr"
                }
            }
        } else {
            emptyList()
        }
        val quarterHourStressItems = periods.zip(xLabels).map { (period, label) ->
            QuarterHourStressItem(
                start = period.start,
                avgValue = period.avgValue,
                label = label
            )
        }

        // Hour labels
        val hourLabelLocale = dataFormatProvider.locale
        // Four hour marks, midnight, 6, 12 and 18 on today's date, are formatted with the
        // provider's subtitle pattern and handed to the chart as its xAxisLabels.
        val yLabelValues = listOf(0, 6, 12, 18)
        val yLabelPattern = timeFormatterProvider.subtitle
        val yLabelFormatter = DateTimeFormatter.ofPattern(yLabelPattern, hourLabelLocale)
            .withLocale(hourLabelLocale)
            .withDecimalStyle(DecimalStyle.of(hourLabelLocale))
        val yLabels = yLabelValues.map { hour ->
            LocalDateTime
                .of(customDate, LocalTime.of(hour, 0))
                .format(yLabelFormatter)
        }

        //Bottom Title Text
        val isLoading = aggregates is StressLevelDataState.Available.Updating

        // The first cached item supplies the current value and, below, the last sync time and the
        // analytics timestamp.
        val todayStressItems = cachedStressLevelItems.firstOrNull()
        val currentStressLevelValue = cachedStressLevelItems.firstOrNull()?.value

        // With no current value, the empty-state text is used; otherwise the value's zone selects
        // three insight strings and one of them is picked.
        val bottomTitle = currentStressLevelValue?.let { value ->
            val zone = StressLevelZone.forValue(value)

            val insightResIds = when (zone) {
                StressLevelZone.RELAXED ->
                    listOf(
                        R.string.stress_stats_current_level_relaxed_insight_first,
                        R.string.stress_stats_current_level_relaxed_insight_second,
                        R.string.stress_stats_current_level_relaxed_insight_third
                    )

                StressLevelZone.MODERATE ->
                    listOf(
                        R.string.stress_stats_current_level_moderate_insight_first,
                        R.string.stress_stats_current_level_moderate_insight_second,
                        R.string.stress_stats_current_level_moderate_insight_third
                    )

                StressLevelZone.STRESSED ->
                    listOf(
                        R.string.stress_stats_current_level_stressed_insight_first,
                        R.string.stress_stats_current_level_stressed_insight_second,
                        R.string.stress_stats_current_level_stressed_insight_third
                    )
            }

            insightResIds.takeIf { it.isNotEmpty() }?.let {
                // Masking with Int.MAX_VALUE clears the sign bit, so a negative hash such as -5
                // becomes 2147483643 and the index passed to the picker is never negative. The
                // same value always yields the same index.
                val index = value.hashCode() and Int.MAX_VALUE
                IndexedPicker.pick(index, it)
            }
        } ?: R.string.stress_stats_current_level_empty

        val selectedStressLevelZone = currentStressLevelValue?.let {
            StressLevelZone.forValue(it)
        }

        // A missing current value gets the same icon as the STRESSED zone.
        val statusIcon = when (selectedStressLevelZone) {
            StressLevelZone.RELAXED -> R.drawable.ic_trophy_duotone_small
            StressLevelZone.MODERATE -> R.drawable.ic_thumbs_up_duotone_small
            StressLevelZone.STRESSED -> R.drawable.ic_comment_duotone_small
            null -> R.drawable.ic_comment_duotone_small
        }

        val startTimestamp = chartStartTime
        val currentDate = timeProvider.getLocalDate()
        // The day spans exactly 24 hours from chartStartTime, and these bounds are passed with
        // each activity list to mergeIntervals.
        val endTimestamp = startTimestamp.plus(1, ChronoUnit.DAYS)

        // Sleep, step and workout entries are taken for today's date only when their states are
        // supported and loaded; any other state gives an empty list and so no markers of that
        // type.
        val sleepEntriesForDay =
            ((sleepState as? SleepScreenState.Supported)?.dataState as? DataState2.Loaded)
                ?.sleepEntries?.get(currentDate)?.dataPoints ?: emptyList()

        val stepsEntriesForDay =
            ((stepsState as? StepTrackerState.Supported)?.dataState as? DataState.Loaded)
                ?.entries?.get(currentDate)?.dataPoints ?: emptyList()

        val workoutEntriesForDay =
            (workoutSessionHistoryState as? WorkoutSessionHistoryState.Loaded)
                ?.history?.sessionsByDate?.get(currentDate)?.fitnessSessions ?: emptyList()

        val sleepIntervals = mapper.mergeIntervals(
            entries = sleepEntriesForDay,
            activityType = ActivityMarkerType.SLEEP,
            dayStart = startTimestamp,
            dayEnd = endTimestamp,
            getStartTime = { it.startTime },
            getEndTime = { it.endTime }
        )

        val stepsIntervals = mapper.mergeIntervals(
            entries = stepsEntriesForDay,
            activityType = ActivityMarkerType.WALK,
            dayStart = startTimestamp,
            dayEnd = endTimestamp,
            getStartTime = { it.startTime },
            getEndTime = { it.endTime }
        )

        val workoutIntervals = mapper.mergeIntervals(
            entries = workoutEntriesForDay,
            activityType = ActivityMarkerType.WORKOUT,
            dayStart = startTimestamp,
            dayEnd = endTimestamp,
            getStartTime = { it.startTime },
            getEndTime = { it.endTime }
        )

        val rawActivityMarkers = sleepIntervals + stepsIntervals + workoutIntervals
        val sortedActivityMarkers = rawActivityMarkers.sortedWith(
            compareBy<ActivityMarker> { it.startTime }.thenBy { it.endTime }
        ).toMutableList()
        // This is the same mutable list, not a copy, so the removals in the loop below show up in
        // groupedActivityMarkers, while rawActivityMarkers keeps every interval.
        val groupedActivityMarkers = sortedActivityMarkers

        // drop the lower-priority marker while two neighbouring midpoints are less than 1 hour apart
        while (true) {
            // Index of the last pair start; with zero or one marker the for loop does not run and
            // the while loop exits at once.
            val earlierMarker = sortedActivityMarkers.size - 1
            var merged = false
            for (i in 0 until earlierMarker) {
                val earlier = sortedActivityMarkers[i]
                val later = sortedActivityMarkers[i + 1]

                val earlierDuration = Duration.between(earlier.startTime, earlier.endTime).seconds
                val laterDuration = Duration.between(later.startTime, later.endTime).seconds
                val earlierMidpoint = earlier.startTime.plusSeconds(earlierDuration / 2)
                val laterMidpoint = later.startTime.plusSeconds(laterDuration / 2)
                val midpointDiff = Duration.between(earlierMidpoint, laterMidpoint)

                // Example: sleep 00:00–08:00 has midpoint 04:00 and a walk 04:30–05:00 has
                // midpoint 04:45, which is 45 minutes apart, so the marker with the lower priority
                // is removed. On equal priority the earlier marker stays. Markers are sorted by
                // start, so a later marker can have an earlier midpoint; the negative difference
                // also counts as under an hour.
                if (midpointDiff.seconds < 60 * 60) {
                    if (earlier.markerType.priorityLevel >= later.markerType.priorityLevel)
                        sortedActivityMarkers.removeAt(i + 1) else
                    sortedActivityMarkers.removeAt(i)
                    merged = true
                    // After one removal the scan starts again from the first pair, and the loop
                    // ends only when a full pass removes nothing.
                    break
                }
            }

            if (!merged) break
        }

        // Without a day aggregation both chart bounds are 0.
        val (minValue, maxValue) = if (dayAggregation != null) {
            dayAggregation.minValue to dayAggregation.maxValue
        } else {
            0 to 0
        }

        val backClickHandler = ActionFlow<suspend () -> Unit>(null) { mapper.onBackClicked() }
        val levelInfoClickHandler = ActionFlow<suspend () -> Unit>(null) { mapper.onStressLevelInfoClicked(source) }
        val chartInfoClickHandler = ActionFlow<suspend () -> Unit>(null) { mapper.onChartInfoClicked(source) }

        val itemsByDate = (aggregates as? StressLevelDataState.Available)?.stressItems ?: emptyMap()
        val durationTextFormatter = mapper.durationTextFormatter
        // Clamped to between zero and one day. For example, at 14:30 both today's and yesterday's
        // windows cover 00:00–14:30, so the two days are compared over the same hours.
        val elapsedSinceStartOfDay = Duration.between(chartStartTime, now).let {
            when {
                it.isNegative -> Duration.ZERO
                it > Duration.ofDays(1) -> Duration.ofDays(1)
                else -> it
            }
        }

        val todayEnd = chartStartTime.plus(elapsedSinceStartOfDay)

        val yesterdayDate = customDate.minusDays(1)
        val yesterdayStart = chartStartTime.minusDays(1)
        val yesterdayEnd = yesterdayStart.plus(elapsedSinceStartOfDay)

        val today = itemsByDate[customDate] ?: emptyList()
        val yesterday = itemsByDate[yesterdayDate] ?: emptyList()

        val todayRelaxed = StressLevelStatsDashboardViewStateMapper.minutesInZone(today, chartStartTime, todayEnd, StressLevelZone.RELAXED)
        val yesterdayRelaxed = StressLevelStatsDashboardViewStateMapper.minutesInZone(yesterday, yesterdayStart, yesterdayEnd, StressLevelZone.RELAXED)
        val todayStressed = StressLevelStatsDashboardViewStateMapper.minutesInZone(today, chartStartTime, todayEnd, StressLevelZone.STRESSED)
        val yesterdayStressed = StressLevelStatsDashboardViewStateMapper.minutesInZone(yesterday, yesterdayStart, yesterdayEnd, StressLevelZone.STRESSED)

        // Null or zero minutes display as "--" rather than a formatted duration.
        val formattedRelaxedValue = if (todayRelaxed != null && todayRelaxed != 0)
            durationTextFormatter.format(todayRelaxed, locale) else "--"

        val formattedStressedValue = if (todayStressed != null && todayStressed != 0)
            durationTextFormatter.format(todayStressed, locale) else "--"

        // The change is today minus yesterday; for example, 90 relaxed minutes today and 60
        // yesterday give +30. If either day is null, the text is "--" and diffMinutes is 0.
        val relaxedDiff = if (todayRelaxed != null && yesterdayRelaxed != null) todayRelaxed - yesterdayRelaxed else 0
        val formattedRelaxedChange = if (todayRelaxed != null && yesterdayRelaxed != null) mapper.formatChange(relaxedDiff, locale) else "--"

        val stressedDiff = if (todayStressed != null && yesterdayStressed != null) todayStressed - yesterdayStressed else 0
        val formattedStressedChange = if (todayStressed != null && yesterdayStressed != null) mapper.formatChange(stressedDiff, locale) else "--"

        val summaryItemsProps = listOf(
            StressSummaryItemProps(
                type = StressLevelZone.RELAXED,
                todayText = formattedRelaxedValue,
                diffText = formattedRelaxedChange,
                diffMinutes = relaxedDiff
            ),
            StressSummaryItemProps(
                type = StressLevelZone.STRESSED,
                todayText = formattedStressedValue,
                diffText = formattedStressedChange,
                diffMinutes = stressedDiff
            )
        )

        // Captures this build's values, so analytics sent through refresh or screen-viewed report
        // the state as of the emission that produced this view state.
        val sendScreenViewedAnalytics: suspend () -> Unit = {
            mapper.sendScreenViewedAnalytics(
                source,
                dayAggregation,
                cachedStressLevelItems,
                currentStressLevelValue,
                minValue,
                maxValue,
                todayStressItems?.time,
                now,
                rawActivityMarkers,
                groupedActivityMarkers,
                locale,
                chartStartTime
            )
        }

        val refreshClickHandler = ActionFlow<suspend () -> Unit>(null) { sendScreenViewedAnalytics() }
        val screenViewedLambda = ActionFlow<suspend () -> Unit>(null) { mapper.onScreenViewed(sendScreenViewedAnalytics) }

        val openedArticleIds = stressLevelState.openedStressArticleIds
        val allArticles = StressArticleConfig.ARTICLES
        // Every configured article is listed, and isOpened marks those whose id is in the state's
        // opened set.
        val articlesProps = allArticles.map { config ->
            StressArticleItemProps(
                articleId = config.id,
                titleResId = config.titleResId,
                imageUrl = config.imageUrl,
                readingTimeMinutes = config.readingTimeMinutes,
                isOpened = openedArticleIds.contains(config.id),
                onClick = ActionFlow(null) { mapper.onArticleClicked(config, source) }
            )
        }

        // The banner props depend on the Health Connect state together with the feature access
        // computed from the same global state.
        val healthConnectBannerProps =
            mapper.healthConnectBannerPropsMapper.mapToProps(
                callSource = HealthConnectCallSource.STRESS_LEVEL_DASHBOARD,
                healthConnectState = healthConnectUiState,
                featureAccessState = featureAccessState
            )

        // The chart takes the merged markers and today's min and max, with its day start at the
        // same midnight that the slots and markers were built from.
        val chartViewState = StressLevelChartViewState(
            chartData = quarterHourStressItems,
            activityMarkers = groupedActivityMarkers,
            minDailyValue = minValue,
            maxDailyValue = maxValue,
            xAxisLabels = yLabels,
            dayStart = startTimestamp,
            chartInfoClicked = chartInfoClickHandler
        )
        // lastSyncTimeEpochMillis is null when there is no current stress item, and isSyncing is
        // true only while the Available state is Updating.
        return StressLevelStatsDashboardViewState(
            chartViewState = chartViewState,
            currentValue = currentStressLevelValue,
            lastSyncTimeEpochMillis = todayStressItems?.time?.toInstant()?.toEpochMilli(),
            currentInsightTextResId = bottomTitle,
            currentInsightIconResId = statusIcon,
            isSyncing = isLoading,
            onRefresh = levelInfoClickHandler,
            dailySummary = summaryItemsProps,
            screenViewed = screenViewedLambda,
            refreshed = refreshClickHandler,
            backClicked = backClickHandler,
            stressArticles = articlesProps,
            healthConnectBannerProps = healthConnectBannerProps
        )
    }

    /**
     * Dagger implements this; the caller supplies only the call source, and the store and mapper
     * are injected.
     */
    @AssistedFactory
    interface StressDashboardViewModelFactory {
        fun create(callSource: StressDashboardCallSource): StressDashboardViewModel
    }
}
