/*
 * Builds a statistics payload for the stress day screen and dispatches it as a screen-viewed
 * analytics event. The suspend invoke computes everything on Dispatchers.Default. It derives the
 * average level and zone counts and shares from the quarter-hour slots and raw items. It totals
 * activity minutes from the raw markers and counts covered slots from the filtered markers. It
 * then packs all of these into a StressStatisticsPayload. Dispatch happens after the computation
 * returns, together with the call source.
 */
package stress2

import analytics.bracelet.BraceletScreenEvent
import app.band.state2.StressStatisticsPayload
import app.locale3.QuarterHourSlotFormatter
import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.ActivityMarkerType
import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelItem
import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelZone
import com.jalvivo.obvibex.reduxcore.healthmetrics.stress.StressDashboardCallSource
import app.coroutines.DispatcherSet
import stress.data.model.StressDataDayAggregation
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Duration
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Length of one quarter-hour slot of the day timeline, in minutes. */
private const val MINUTES_PER_SLOT = 15L

class SendScreenViewedAnalytics(
    private val mapper: StressLevelStatsDashboardViewStateMapper,
    private val callSource: StressDashboardCallSource,
    private val dayAggregation: StressDataDayAggregation?,
    private val rawStressItems: List<StressLevelItem>,
    private val highlightedStressLevel: Int?,
    private val lowestStressLevel: Int,
    private val highestStressLevel: Int,
    private val lastMeasurementTime: OffsetDateTime?,
    private val currentTime: OffsetDateTime,
    private val activityMarkersRaw: ArrayList<ActivityMarker>,
    private val activityMarkersFiltered: ArrayList<ActivityMarker>,
    private val locale: Locale,
    private val dateTime: OffsetDateTime,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The lateinit instance must be set before analytics can be built.
        DispatcherSet.instance
        val payload = withContext(Dispatchers.Default) {
            // A null day aggregation yields no slots, so the average is null and every
            // covered-slot count stays zero.
            val quarterHourSlots = dayAggregation?.quarterHourSlots ?: emptyList()
            // Slots and items whose value is zero or less are left out of every count and average
            // below.
            val activeSlots = quarterHourSlots.filter { it.avgValue > 0 }
            val measuredItems = rawStressItems.filter { it.value > 0 }

            val averageStressLevel = if (activeSlots.isNotEmpty()) {
                // Mean of active slot averages, rounded to the nearest whole number, so slots of
                // 40, 45 and 52 give 45.67, which becomes 46.
                activeSlots.map { it.avgValue }.average().roundToInt()
            } else {
                null
            }
            val measurementsCount = measuredItems.size
            val relaxedCount = measuredItems.count { it.level == StressLevelZone.RELAXED }
            val stressedCount = measuredItems.count { it.level == StressLevelZone.STRESSED }
            val relaxedShare = if (measurementsCount > 0) {
                // Rounded half up to two decimals, so 2 relaxed out of 3 measurements gives
                // 0.666…, which becomes 0.67; with no measurements both shares are 0.0 instead of
                // dividing by zero.
                BigDecimal.valueOf(relaxedCount.toDouble() / measurementsCount).setScale(2, RoundingMode.HALF_UP).toDouble()
            } else {
                0.0
            }
            val stressedShare = if (measurementsCount > 0) {
                BigDecimal.valueOf(stressedCount.toDouble() / measurementsCount).setScale(2, RoundingMode.HALF_UP).toDouble()
            } else {
                0.0
            }
            val minutesSinceLastMeasurement = if (lastMeasurementTime != null) {
                // Whole minutes, truncated, and clamped so a last measurement later than
                // currentTime gives 0 rather than a negative count.
                Duration.between(lastMeasurementTime, currentTime).toMinutes().coerceAtLeast(0L)
            } else {
                0L
            }

            // Minutes per activity type over the unfiltered markers, summed as Long then narrowed
            // to Int; types without markers become 0 in the payload.
            val minutesByType = activityMarkersRaw
                .groupBy { it.type }
                .mapValues { (_, markers) -> markers.sumOf { ChronoUnit.MINUTES.between(it.start, it.end) }.toInt() }

            val lastSlotIndex = quarterHourSlots.lastIndex
            // Counts the distinct quarter-hour slots of the day that each activity type covers.
            val slotsByType = activityMarkersFiltered
                .groupBy { it.type }
                .mapValues { (_, markers) ->
                    val coveredSlots = LinkedHashSet<Int>()
                    for (marker in markers) {
                        // Offsets are minutes from dateTime, where slot 0 begins, so a marker from
                        // 30 to 60 minutes after it gives 30 and 60.
                        val startMinutes = ChronoUnit.MINUTES.between(dateTime, marker.start)
                        val endMinutes = ChronoUnit.MINUTES.between(dateTime, marker.end)
                        val firstSlot = (startMinutes / MINUTES_PER_SLOT).toInt()
                        // The end minute is exclusive: 30 to 60 covers slots 30 / 15 = 2 through
                        // floorDiv(59, 15) = 3, not slot 4.
                        val lastSlot = Math.floorDiv(endMinutes - 1L, MINUTES_PER_SLOT).toInt()
                        for (slot in firstSlot..lastSlot) {
                            // Slots beyond the day's slot list are dropped, so a marker running
                            // past its edges counts only its in-range part; the set keeps
                            // overlapping markers of one type from counting a slot twice.
                            if (slot in 0..lastSlotIndex) {
                                coveredSlots.add(slot)
                            }
                        }
                    }
                    coveredSlots.size
                }

            // Every slot is formatted by QuarterHourSlotFormatter and the results are joined with
            // semicolons into one string.
            val slotsDescription = quarterHourSlots.joinToString(";", transform = QuarterHourSlotFormatter(1, locale))

            StressStatisticsPayload(
                highlightedStressLevel,
                lowestStressLevel,
                highestStressLevel,
                averageStressLevel,
                measurementsCount,
                relaxedCount,
                stressedCount,
                relaxedShare,
                stressedShare,
                minutesSinceLastMeasurement,
                minutesByType[ActivityMarkerType.SLEEP] ?: 0,
                minutesByType[ActivityMarkerType.WORKOUT] ?: 0,
                minutesByType[ActivityMarkerType.WALK] ?: 0,
                quarterHourSlots.size,
                slotsByType[ActivityMarkerType.SLEEP] ?: 0,
                slotsByType[ActivityMarkerType.WORKOUT] ?: 0,
                slotsByType[ActivityMarkerType.WALK] ?: 0,
                slotsDescription,
            )
        }
        // Runs after withContext returns, back in the caller's coroutine context.
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.StressStatisticsScreenViewed(payload, callSource))
    }
}
