/*
 * Bundles five heart rate mappers and a range formatter with a map key, and bases identity only on
 * that key, so instances that hold different mappers but equal keys compare equal.
 */
package app.heartrate

import app.heartrate.stats.DayHeartRateMapper
import app.heartrate.stats.HeartRateChartPointsMapper
import app.heartrate.stats.HourlyHeartRateMapper
import app.heartrate.stats.RangeFormatter
import app.heartrate.stats.WeekHeartRateMapper

data class HeartRateDataAccessors(
    private val key: Map<*, *>,
    val dailyData: WeekHeartRateMapper,
    val weeklyData: HeartRateChartPointsMapper,
    val dailyHrvData: HourlyHeartRateMapper,
    val weeklyHrvData: DayHeartRateMapper,
    val formattedRange: RangeFormatter,
) {
    // Two instances are equal when their keys are equal.
    override fun equals(other: Any?): Boolean {
        return other is HeartRateDataAccessors && key == other.key
    }

    /**
     * A constant hash stays consistent with the key-only equals, but every instance shares one
     * hash value.
     */
    override fun hashCode(): Int {
        return 0
    }
}
