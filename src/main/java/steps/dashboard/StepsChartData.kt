package steps.dashboard

import java.util.ArrayList

/**
 * Shared shape of daily and weekly chart data. The subclasses' ArrayList fields satisfy the
 * abstract List properties.
 */
sealed class StepsChartData {
    abstract val barValues: MutableList<Int>
    abstract val horizontalAxisValues: List<String>
    abstract val verticalAxisValues: List<String>
    abstract val maxVerticalAxisValue: Int

    /**
     * Counts only bars above zero. For example, bars [0, 120, 0, 45] give 2.
     */
    val periodsWithSteps: Int
        get() = barValues.count { it > 0 }

    data class DailyStepsData(
        override val barValues: ArrayList<Int>,
        override val horizontalAxisValues: ArrayList<String>,
        override val verticalAxisValues: ArrayList<String>,
        override val maxVerticalAxisValue: Int,
        val hourlyPeriods: ArrayList<String>,
        val totalSteps: Int,
        val totalStepsFormatted: String,
        val distanceValue: String,
        val distanceUnit: String,
        val caloriesValue: String,
        val caloriesUnit: String,
    ) : StepsChartData()

    data class WeeklyStepsData(
        override val barValues: ArrayList<Int>,
        override val horizontalAxisValues: List<String>,
        override val verticalAxisValues: ArrayList<String>,
        override val maxVerticalAxisValue: Int,
        val weekDates: ArrayList<String>,
        val averageSteps: Int,
        val averageStepsFormatted: String
    ) : StepsChartData()
}
