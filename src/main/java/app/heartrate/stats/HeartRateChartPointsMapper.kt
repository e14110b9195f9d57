/*
 * Builds the weekly heart-rate chart for one page index. For each day of that page's week it takes
 * the lowest and highest bpm across all of that day's samples. It then derives the week's range
 * text and vertical axis from the nonzero extremes. The class is itself an (Int) -> WeeklyData
 * function and is handed to the dashboard's accessors as weeklyData.
 */
package app.heartrate.stats

import app.heartrate.ChartData
import app.statschart.ChartLabelFormatter.getWeekRange
import com.jalvivo.workoutme.R
import heartrate.model.DailyHeartRateEntry
import java.time.LocalDate
import java.util.Locale
import ratevalues.MaxRate
import ratevalues.MinRate

class HeartRateChartPointsMapper(
    val mapper: HeartRateStatsDashboardViewStateMapper,
    val rawDataByDate: Map<LocalDate, DailyHeartRateEntry>,
    val startDate: LocalDate,
    val samples: List<String>,
    val locale: Locale
) : (Int) -> ChartData.WeeklyData {

    override fun invoke(weekIndex: Int): ChartData.WeeklyData {
        val (start, end) = getWeekRange(weekIndex, startDate, locale)
        val values = mutableListOf<Pair<Int, Int>>()
        val labels = mutableListOf<LocalDate>()
        var current = start
        while (!current.isAfter(end)) {
            // A day with no record gives 0 for both ends, and the steps below treat 0 as no data.
            val entries = rawDataByDate[current]?.entries?.flatMap { it.samples }
            val minVal = entries?.minOfOrNull { it.beatsPerMinute } ?: 0
            val maxVal = entries?.maxOfOrNull { it.beatsPerMinute } ?: 0
            values.add(minVal to maxVal)
            labels.add(current)
            current = current.plusDays(1)
        }
        // Zeros are skipped so that empty days don't set the week's extremes. For example, days
        // (0,0), (62,118) and (58,131) give 58 to 131, and a maximum of 131 yields axis ticks from
        // 160 down to 0.
        val minVal = values.filter { it.first != 0 }.minOfOrNull { it.first }
        val maxVal = values.filter { it.second != 0 }.maxOfOrNull { it.second }
        val range = if (minVal != null && maxVal != null)
            mapper.localizationProvider.getString(R.string.heart_rate_stats_dashboard_range_value, minVal, maxVal)
        else "--"
        val pairs = values.map { (min, max) -> MinRate(min) to MaxRate(max) }
        val axisLabels = HeartRateStatsDashboardViewStateMapper.formatAxisLabels(
            maxVal,
            locale,
            HeartRateAxisTicks.DEFAULT_TICKS
        )
        val verticalAxisLabelMax = HeartRateStatsDashboardViewStateMapper.formatAxisLabels(
            maxVal,
            locale,
            HeartRateAxisTicks.DEFAULT_TICKS
        )
            .first()
            .toInt()
        return ChartData.WeeklyData(pairs, samples, axisLabels, verticalAxisLabelMax, labels, range)
    }
}
