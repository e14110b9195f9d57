/*
 * Turns stress-dashboard events into dispatched actions and computes values the dashboard shows.
 * The click methods build small handler objects that send their events through this mapper's
 * actionDispatcher, while screen-viewed and article clicks dispatch directly. formatChange renders
 * a signed minute difference with the localized strings and the duration formatter. The companion
 * holds calculations that use no mapper state: counting distinct minutes spent in a stress zone,
 * and merging timed entries into activity markers. The instance method mergeIntervals reaches the
 * latter with every entry accepted.
 */
package stress2

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.healthmetrics.stress.StressDashboardCallSource
import analytics8.StressStatisticsAnalyticsPayloadMapper
import app.di4.HealthConnectBannerPropsMapper
import app.domain.model.TimeProvider
import app.formatting2.LocalizedFormatter
import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.ActivityMarkerType
import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelItem
import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelZone
import com.jalvivo.workoutme.R
import kotlin.comparisons.compareValues
import kotlin.comparisons.maxOf
import app.redux.ActionDispatcher
import java.time.Duration
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.abs
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import healthmetrics.HealthConnectAction
import healthmetrics.StressArticleAction
import stress.data.model.StressDataDayAggregation

/**
 * actionDispatcher stays public because the handler classes read it through their mapper
 * reference.
 */
class StressLevelStatsDashboardViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
    val stressDependencies: StressDependencies,
    val localizationProvider: LocalizedStrings,
    val stressStatisticsAnalyticsPayloadMapper: StressStatisticsAnalyticsPayloadMapper,
    val durationTextFormatter: LocalizedFormatter,
    val healthConnectBannerPropsMapper: HealthConnectBannerPropsMapper
) {

    /** The back click the view model's back handler calls, sent by [BackActionHandler]. */
    suspend fun onBackClicked() = BackActionHandler(this)()

    /** The chart-info click, tagged with the screen's call source, sent by [ChartInfoClickHandler]. */
    suspend fun onChartInfoClicked(source: StressDashboardCallSource) = ChartInfoClickHandler(this, source)()

    /**
     * The stress-level info click, which the view state carries as its refresh action: dispatches
     * the refresh click with the screen's call source through [RefreshActionHandler].
     */
    suspend fun onStressLevelInfoClicked(source: StressDashboardCallSource) = RefreshActionHandler(this, source)()

    /**
     * The screen-viewed action: asks Health Connect for the stress screen's workouts, then sends
     * the screen-viewed analytics, in that order, as ScreenViewedLambda does.
     */
    suspend fun onScreenViewed(sendScreenViewedAnalytics: suspend () -> Unit) {
        // If this dispatch throws, the function exits before the analytics callback runs.
        actionDispatcher.dispatch(
            HealthConnectAction.RefreshWorkout(
                syncScreen = HealthConnectSyncScreen.STRESS_SCREEN,
                syncSource = HealthConnectSyncSource.APP
            )
        )
        sendScreenViewedAnalytics()
    }

    /** The screen-viewed analytics of one view state's values, built and sent by [SendScreenViewedAnalytics]. */
    suspend fun sendScreenViewedAnalytics(
        source: StressDashboardCallSource,
        dayAggregation: StressDataDayAggregation?,
        rawStressItems: List<StressLevelItem>,
        highlightedStressLevel: Int?,
        lowestStressLevel: Int,
        highestStressLevel: Int,
        lastMeasurementTime: OffsetDateTime?,
        currentTime: OffsetDateTime,
        activityMarkersRaw: List<ActivityMarker>,
        activityMarkersFiltered: List<ActivityMarker>,
        locale: Locale,
        dateTime: OffsetDateTime,
    ) {
        // The marker lists are copied into new ArrayLists, so the analytics step works on its own
        // lists rather than the caller's.
        SendScreenViewedAnalytics(
            this, source, dayAggregation, rawStressItems, highlightedStressLevel, lowestStressLevel,
            highestStressLevel, lastMeasurementTime, currentTime, ArrayList(activityMarkersRaw),
            ArrayList(activityMarkersFiltered), locale, dateTime
        ).invoke()
    }

    /**
     * An article click: marks the article opened (the view state shows it as read). No handler in
     * the tree takes the click's navigation (ShowStressArticleAction) from this mapper.
     */
    fun onArticleClicked(config: StressArticleConfig, source: StressDashboardCallSource) {
        actionDispatcher.dispatch(StressArticleAction.ArticleOpened(config.id))
    }

    /**
     * Zero gives the localized no-changes text. Any other value gives a sign followed by the
     * formatter's text for the absolute minutes, so -45 becomes "-" plus the formatted 45, and 30
     * becomes "+" plus the formatted 30.
     */
    fun formatChange(
        minutesDiff: Int,
        locale: Locale
    ): String {
        return if (minutesDiff == 0) {
            localizationProvider.getString(R.string.stress_stats_summary_no_changes)
        } else {
            val sign = if (minutesDiff > 0) "+" else "-"
            // abs(Int.MIN_VALUE) stays negative in Kotlin, so that single input reaches the
            // formatter as a negative number.
            val formatted = durationTextFormatter.format(abs(minutesDiff), locale)
            "$sign$formatted"
        }
    }

    /**
     * The form the dashboard view model calls: one activity type's markers within the day window, merged by
     * [mergeIntervals2] from each entry's start and end, every entry taken.
     */
    fun <T> mergeIntervals(
        entries: List<T>,
        activityType: ActivityMarkerType,
        dayStart: OffsetDateTime,
        dayEnd: OffsetDateTime,
        getStartTime: (T) -> OffsetDateTime,
        getEndTime: (T) -> OffsetDateTime,
    ): List<ActivityMarker> =
        mergeIntervals2(entries, activityType, dayStart, dayEnd, { getStartTime(it) to getEndTime(it) }, { true })

    /**
     * Stateless helpers that need no mapper instance.
     */
    companion object {

        // Counts the distinct whole minutes in the half-open period that hold an item passing
        // PositiveStressFilter and StressZoneFilter(zone). A null result means there were no items
        // at all, while 0 means the period is empty or reversed, or nothing matched. Example:
        // matching items at 10:00:10, 10:00:50 and 10:01:05 give 2, because the first two truncate
        // to the same minute.
        fun minutesInZone(
            items: List<StressLevelItem>,
            periodStart: OffsetDateTime,
            periodEnd: OffsetDateTime,
            zone: StressLevelZone
        ): Int? {
            if (items.isEmpty()) return null
            // isAfter is strict, so a period whose end equals its start also returns 0.
            if (!periodEnd.isAfter(periodStart)) return 0
            @Suppress("UNCHECKED_CAST")
            return items.asSequence().filter(PositiveStressFilter() as (StressLevelItem) -> Boolean).filter(TimeRangeFilter2(
                periodStart,
                periodEnd
            )).filter(StressZoneFilter(zone)).map { it.time.truncatedTo(ChronoUnit.MINUTES) }.distinct().count()
        }

        // Turns items into markers of one type. Each accepted item's start and end are truncated
        // to whole minutes and clamped to the period. Empty results are dropped, and the rest are
        // sorted by start. Neighbours whose gap is below StressChartDurations.markerMergeGap are
        // joined. Example: for a period of 08:00 to 20:00, an item from 07:30:45 to 08:10:59
        // becomes 08:00 to 08:10.
        fun <T> mergeIntervals2(
            items: List<T>,
            markerType: ActivityMarkerType,
            periodStart: OffsetDateTime,
            periodEnd: OffsetDateTime,
            timeRangeExtractor: (T) -> Pair<OffsetDateTime, OffsetDateTime>,
            validPredicate: (T) -> Boolean
        ): List<ActivityMarker> {
            // Empty input returns before the predicate or extractor is ever called.
            if (items.isEmpty()) {
                return emptyList()
            }
            val intervals = items.mapNotNull { item ->
                if (!validPredicate(item)) {
                    return@mapNotNull null
                }
                val (rawStart, rawEnd) = timeRangeExtractor(item)
                val startTime = rawStart.truncatedTo(ChronoUnit.MINUTES)
                val endTime = rawEnd.truncatedTo(ChronoUnit.MINUTES)
                // Clamping goes through OffsetDateTime's compareTo, which orders by instant first,
                // so items and period bounds may carry different offsets.
                val clampedStart = maxOf(startTime, periodStart)
                val clampedEnd = minOf(endTime, periodEnd)
                // Drops intervals that become empty after truncation, such as 10:05:10 to
                // 10:05:50, which both truncate to 10:05. It also drops intervals lying wholly
                // outside the period, since clamping inverts them.
                if (clampedStart >= clampedEnd) {
                    return@mapNotNull null
                }
                Pair(clampedStart, clampedEnd)
            }
            // The merge loop only compares each interval with the last merged marker, so it relies
            // on this order by start. Ties keep their input order because sortedWith is stable.
            val sortedIntervals = intervals.sortedWith { interval1, interval2 ->
                compareValues(interval1.first, interval2.first)
            }
            // Reached when every item was rejected or clamped away.
            if (sortedIntervals.isEmpty()) {
                return emptyList()
            }
            val merged = ArrayList<ActivityMarker>(sortedIntervals.size)
            for ((startTime, endTime) in sortedIntervals) {
                val lastInterval = merged.lastOrNull()
                if (lastInterval != null) {
                    val lastEnd = lastInterval.end
                    // An overlap yields a negative duration here. When the gap is below
                    // markerMergeGap, the current interval extends the last marker instead of
                    // starting a new one.
                    if (Duration.between(lastEnd, startTime) < StressChartDurations.markerMergeGap) {
                        // Taking the later end keeps a contained interval from shortening the
                        // marker. For example, a last marker of 10:00 to 10:40 followed by 10:10
                        // to 10:20 stays 10:00 to 10:40.
                        val newEnd = maxOf(lastEnd, endTime)
                        val merged_index = merged.lastIndex
                        // The replacement keeps the last marker's start and type. That type is
                        // already markerType, because every marker added here is built with it.
                        merged[merged_index] = ActivityMarker(
                            start = lastInterval.start,
                            end = newEnd,
                            type = lastInterval.type
                        )
                        continue
                    }
                }
                merged += ActivityMarker(startTime, endTime, markerType)
            }
            return merged
        }
    }
}
