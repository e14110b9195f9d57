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
    ) : StepsChartData() {
        /**
         * The form the daily chart accessor (app.bracelets.steps.DailyStepsChartLambda) builds it in:
         * the hour bars, the axis labels, the step thresholds and their top, the hourly periods and
         * the total's label under the names it gives them.
         */
        constructor(
            hourBars: List<Int>,
            dayLabels: List<String>,
            stepsThresholds: List<String>,
            stepsTarget: Int,
            stepGoals: List<String>,
            totalSteps: Int,
            totalStepsLabel: String,
            distanceValue: String,
            distanceUnit: String,
            caloriesValue: String,
            caloriesUnit: String,
        ) : this(
            ArrayList(hourBars), ArrayList(dayLabels), ArrayList(stepsThresholds), stepsTarget, ArrayList(stepGoals),
            totalSteps, totalStepsLabel, distanceValue, distanceUnit, caloriesValue, caloriesUnit,
        )
    }

    data class WeeklyStepsData(
        override val barValues: ArrayList<Int>,
        override val horizontalAxisValues: List<String>,
        override val verticalAxisValues: ArrayList<String>,
        override val maxVerticalAxisValue: Int,
        val weekDates: ArrayList<String>,
        val averageSteps: Int,
        val averageStepsFormatted: String
    ) : StepsChartData() {
        /**
         * The form the weekly chart accessor (app.bracelets.steps.MonthlyStepsChartLambda) builds it
         * in: the day bars, the axis labels, the step thresholds and their top, the week's dates
         * (kept as ISO dates) and the average's label.
         */
        constructor(
            barValues: List<Int>,
            dayLabels: List<String>,
            stepsThresholds: List<String>,
            stepsTarget: Int,
            weekDates: List<java.time.LocalDate>,
            averageSteps: Int,
            avgStepsPerWeekLabel: String,
        ) : this(
            ArrayList(barValues), dayLabels, ArrayList(stepsThresholds), stepsTarget,
            weekDates.mapTo(ArrayList()) { it.toString() }, averageSteps, avgStepsPerWeekLabel,
        )
    }
}
