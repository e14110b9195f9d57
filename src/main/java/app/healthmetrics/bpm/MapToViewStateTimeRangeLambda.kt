/*
 * Builds one mock heart-rate record for a picked time range and dispatches it to be saved as mock
 * health data.
 */
package app.healthmetrics.bpm

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.HealthDataAction
import heartrate.model.HeartRateSamplesSet
import java.time.LocalDateTime
import java.time.OffsetDateTime
import kotlin.ranges.ClosedRange as TimeRange

internal suspend fun HealthMetricsDebugBpmViewStateMapper.onBpmRangePick(
    timeRange: TimeRange<LocalDateTime>,
    value: Int,
    source: HealthDataPointSource
) {
    // Each local end time takes its offset from timeProvider.currentZone(), and the record id
    // below embeds the resulting offset timestamps.
    val startTime = OffsetDateTime.of(timeRange.start, timeProvider.currentZone())
    val endTime = OffsetDateTime.of(timeRange.endInclusive, timeProvider.currentZone())

    // The record id is "wl_hc_" plus start, a dash, end, an underscore and source.name, so the
    // same range and source always give the same id. The single sample carries the picked value at
    // the start time.
    val data = listOf(
        HeartRateSamplesSet(source = source, recordId = "wl_hc_$startTime-$endTime" + "_" + source.name, healthConnectId = null, startTime = startTime, endTime = endTime, samples = listOf(
                                HeartRateSamplesSet.Sample(value, startTime)
                            ), healthConnectSourceInfo = null)
    )
    actionDispatcher.dispatch(HealthDataAction.SaveMockData(data))
}
