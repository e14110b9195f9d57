/*
 * Builds the data for one weekly bar chart page: the days of a week counted back from a start
 * date, with one bar per day holding that day's total steps. The chart top covers both the busiest
 * day and a minimum goal, and it is split into thirds for the labels. The average is taken only
 * over days that have steps.
 */
package app.bracelets.steps

import app.statschart.ChartLabelFormatter
import com.jalvivo.workoutme.R
import format.NumberFormatter
import health.steps.DailyStepsHistoryEntry
import steps.dashboard.StepsChartData.WeeklyStepsData
import java.time.LocalDate
import java.util.Locale
import kotlin.math.max

class MonthlyStepsChartLambda(
    private val mapper: StepsStatsDashboardViewStateMapper,
    private val dailySteps: Map<LocalDate, DailyStepsHistoryEntry>,
    private val startDate: LocalDate,
    private val goalLabels: MutableList<String>,
    private val minGoal: Int,
    private val locale: Locale,
) : Function1<Int, WeeklyStepsData> {
    override fun invoke(weeksAgo: Int): WeeklyStepsData {
        val (monday, sunday) = ChartLabelFormatter.getWeekRange(
            weeksAgo,
            startDate,
            locale = locale
        )

        val daysInWeek = mutableListOf<Pair<LocalDate, Int>>()
        var currentDay = monday
        // Walks the range one day at a time with both ends included; days without an entry get 0.
        while (currentDay <= sunday) {
            val entry = dailySteps[currentDay]
            daysInWeek.add(currentDay to (entry?.totalSteps() ?: 0))
            currentDay = currentDay.plusDays(1)
        }

        val barValues = daysInWeek.map { (_, steps) -> steps }
        val stepsTotal = barValues.sum()
        val maxValue = barValues.max()
        // Taking at least minGoal keeps the goal level inside the chart even in a quiet week.
        val naturalMax = max(maxValue, minGoal)
        // Round the chart top up to the next multiple of 3000 steps.
        val remainder: Int = naturalMax % 3000
        val specialNiceMax = if (remainder != 0) naturalMax + 3000 - remainder else naturalMax
        // For a max of 7,200 the remainder is 1,200 and the top is 9,000, giving labels 9,000,
        // 6,000, 3,000 and 0.
        val step = specialNiceMax / 3
        val stepsThresholds = listOf(
            specialNiceMax,
            step * 2,
            step,
            0
        ).map { NumberFormatter.formatGroupedNumber(it, locale) }

        val datesNotEmpty = barValues.count { it > 0 }
        // Days with zero steps are left out of the divisor, so 21,000 steps over 3 active days
        // gives 7,000. An empty week divides by 1 and gives 0.
        val averagePerActiveWeek = stepsTotal / max(datesNotEmpty, 1)
        val avgPerWeekLabel = if (stepsTotal > 0) {
            mapper.localizationProvider.getQuantityString(
                R.plurals.steps_with_value, averagePerActiveWeek, NumberFormatter.formatGroupedNumber(averagePerActiveWeek, locale)
            )
        } else {
            mapper.localizationProvider.getString(R.string.steps_stats_dashboard_step_goal_amout, "--")
        }

        return WeeklyStepsData(
            barValues = barValues,
            dayLabels = goalLabels,
            stepsThresholds = stepsThresholds,
            stepsTarget = specialNiceMax,
            weekDates = daysInWeek.map { it.first },
            averageSteps = averagePerActiveWeek,
            avgStepsPerWeekLabel = avgPerWeekLabel,
        )
    }
}
