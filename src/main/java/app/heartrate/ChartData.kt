/*
 * Holds the values a range chart needs, in a daily form and a weekly form that share bars, axis
 * labels and the axis maximum.
 */
package app.heartrate

import androidx.annotation.StringRes
import java.time.LocalDate
import ratevalues.MaxRate
import ratevalues.MinRate

sealed class ChartData {

    /**
     * In each pair, first is the minimum and second is the maximum; the drawers read their rate
     * fields and place bars between them.
     */
    abstract val barValues: List<Pair<MinRate, MaxRate>>

    abstract val horizontalAxisValues: List<String>

    abstract val verticalAxisValues: List<String>

    /**
     * The drawers divide rates by this value to get a fraction of the chart height.
     */
    abstract val maxVerticalAxisValue: Int

    data class DailyData(
        override val barValues: List<Pair<MinRate, MaxRate>>,
        override val horizontalAxisValues: List<String>,
        override val verticalAxisValues: List<String>,
        override val maxVerticalAxisValue: Int,
        val hourlyPeriods: List<String>,
        val range: String,
        val countOfWarnings: Int,
        val todaySummaryIconResId: Int,
        @StringRes val todaySummaryMessageResId: Int,
    ) : ChartData()

    data class WeeklyData(
        override val barValues: List<Pair<MinRate, MaxRate>>,
        override val horizontalAxisValues: List<String>,
        override val verticalAxisValues: List<String>,
        override val maxVerticalAxisValue: Int,
        val weekDates: List<LocalDate>,
        val range: String,
    ) : ChartData()
}
