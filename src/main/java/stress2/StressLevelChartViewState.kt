/*
 * Holds chart data as plain values: item and marker lists, a daily min and max, axis labels, a
 * start time and a click action flow. Equality compares all seven values. The hash mixes in every
 * value except the action flow, so equal states always hash alike.
 */
package stress2

import actions.ActionFlow
import java.time.OffsetDateTime

class StressLevelChartViewState(
    val chartData: List<QuarterHourStressItem>,
    val activityMarkers: List<ActivityMarker>,
    val minDailyValue: Int,
    val maxDailyValue: Int,
    val xAxisLabels: List<String>,
    val dayStart: OffsetDateTime,
    val chartInfoClicked: ActionFlow<suspend () -> Unit>
) {
    override fun toString() =
        "StressLevelChartViewState(" +
            "chartData=$chartData, " +
            "activityMarkers=$activityMarkers, " +
            "minDailyValue=$minDailyValue, " +
            "maxDailyValue=$maxDailyValue, " +
            "xAxisLabels=$xAxisLabels, " +
            "dayStart=$dayStart, " +
            "chartInfoClicked=$chartInfoClicked)"

    /**
     * Uses the usual multiply-by-31 chain in constructor order. Two states that differ only in
     * chartInfoClicked hash the same but compare unequal, which equals and hashCode allow.
     */
    override fun hashCode(): Int {
        var result = chartData.hashCode()
        result = 31 * result + activityMarkers.hashCode()
        result = 31 * result + minDailyValue.hashCode()
        result = 31 * result + maxDailyValue.hashCode()
        result = 31 * result + xAxisLabels.hashCode()
        result = 31 * result + dayStart.hashCode()
        // chartInfoClicked takes a slot in the hash but adds nothing to it.
        result = 31 * result
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StressLevelChartViewState) return false
        if (chartData != other.chartData) return false
        if (activityMarkers != other.activityMarkers) return false
        if (minDailyValue != other.minDailyValue) return false
        if (maxDailyValue != other.maxDailyValue) return false
        if (xAxisLabels != other.xAxisLabels) return false
        if (dayStart != other.dayStart) return false
        // The flow is compared by its own equals, so identical chart data with different action
        // instances counts as a different state.
        return chartInfoClicked == other.chartInfoClicked
    }
}
