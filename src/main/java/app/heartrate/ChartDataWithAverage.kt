/*
 * Describes a chart with one value per bar plus an optional average, in daily and weekly forms
 * that differ only in the extra labels or dates they carry.
 */
package app.heartrate

import java.time.LocalDate

sealed class ChartDataWithAverage {

    /**
     * Holds one plain value per bar, unlike the min/max pairs of ChartData.
     */
    abstract val barValues: List<Int>

    abstract val horizontalAxisValues: List<String>

    abstract val verticalAxisValues: List<String>

    abstract val maxVerticalAxisValue: Int

    /**
     * This is nullable, so a chart can carry no average.
     */
    abstract val average: Int?

    data class AverageDailyData(
        override val barValues: List<Int>,
        override val horizontalAxisValues: List<String>,
        override val verticalAxisValues: List<String>,
        override val maxVerticalAxisValue: Int,
        override val average: Int?,
        val hourlyPeriods: List<String>,
    ) : ChartDataWithAverage()

    data class AverageWeeklyData(
        override val barValues: List<Int>,
        override val horizontalAxisValues: List<String>,
        override val verticalAxisValues: List<String>,
        override val maxVerticalAxisValue: Int,
        override val average: Int?,
        val weekDates: List<LocalDate>,
    ) : ChartDataWithAverage()
}
