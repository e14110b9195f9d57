/*
 * Builds the daily steps chart data for one day, counted back from an end date and looked up in a
 * date-keyed history map. A day with an entry becomes 24 hourly bars with a chart top rounded up
 * from the busiest hour, plus total, distance and calorie texts. A day without an entry gets zero
 * bars, fixed thresholds and placeholder texts. The dashboard mapper passed in supplies the
 * strings, the distance formatter and the unit label.
 */
package app.bracelets.steps

import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import format.NumberFormatter
import health.steps.DailyStepsHistoryEntry
import steps.dashboard.StepsChartData.DailyStepsData
import java.time.LocalDate
import java.util.Locale

/**
 * One instance serves every daily page: it is called with a page index, and the label lists go
 * into each result unchanged.
 */
class DailyStepsChartLambda(
    private val mapper: StepsStatsDashboardViewStateMapper,
    private val dailySteps: Map<LocalDate, DailyStepsHistoryEntry>,
    private val endDate: LocalDate,
    private val dayLabels: MutableList<String>,
    private val stepGoals: List<String>,
    private val locale: Locale,
    private val measurementSystem: MeasurementSystem
) : Function1<Int, DailyStepsData> {
    override fun invoke(daysAgo: Int): DailyStepsData {
        // daysAgo 0 is endDate itself and 1 is the day before; the map is read by that exact date.
        val dayStart = endDate.minusDays(daysAgo.toLong())
        val dayEntry = dailySteps[dayStart]

        return if (dayEntry != null) {
            // Each bar sums the steps of data points whose start time falls in that hour, so a
            // point spanning several hours counts only in its start hour; hours without points are
            // 0.
            val hourBars = (0..23).map { hour ->
                dayEntry.dataPoints
                    .filter { it.startTime.hour == hour }
                    .sumOf { it.stepsCount }
            }

            val totalSteps = dayEntry.totalSteps()
            val totalStepsLabel = mapper.localizationProvider.getQuantityString(
                R.plurals.steps_with_value, totalSteps, NumberFormatter.formatGroupedNumber(totalSteps, locale)
            )
            val maxTotal = hourBars.max()
            // Round the chart top up to the next thousand steps.
            val specialNiceMax = ((maxTotal + 999) / 1000) * 1000
            // With a busiest hour of 2,340 steps the top is 3,000 and the labels read 3,000, 1,500
            // and 0; an entry whose hours are all zero gives a top of 0.
            val stepsThresholds = listOf(
                specialNiceMax,
                specialNiceMax / 2,
                0
            ).map { NumberFormatter.formatGroupedNumber(it, locale) }

            val distanceValue = mapper.stepsDistanceCalculator.formatDistance(totalSteps, measurementSystem, locale).distanceValue
            val distanceUnit = mapper.distanceUnit(measurementSystem)
            // Calories come from the total steps through the companion's estimate, which returns
            // "--" when the estimate rounds to zero.
            val caloriesValue = StepsStatsDashboardViewStateMapper.formatStepsDistance(totalSteps, locale)
            val caloriesUnit = mapper.localizationProvider.getString(
                R.string.distance_workout_kcal,
            )

            DailyStepsData(
                hourBars = hourBars,
                dayLabels = dayLabels,
                stepsThresholds = stepsThresholds,
                stepsTarget = specialNiceMax,
                stepGoals = stepGoals,
                totalSteps = totalSteps,
                totalStepsLabel = totalStepsLabel,
                distanceValue = distanceValue,
                distanceUnit = distanceUnit,
                caloriesValue = caloriesValue,
                caloriesUnit = caloriesUnit,
            )
        } else {
            // No entry: every numeric field is zero, and the total label shows "--" inside the
            // goal amount text.
            val totalStepsLabel = mapper.localizationProvider.getString(
                R.string.steps_stats_dashboard_step_goal_amout,
                "--"
            )
            val hourBars = List(24) { 0 }
            val stepsThresholds = StepsThresholds.thresholds.map { NumberFormatter.formatGroupedNumber(it, locale) }
            val distanceValue = mapper.stepsDistanceCalculator.formatDistance(0, measurementSystem, locale).distanceValue
            val distanceUnit = mapper.distanceUnit(measurementSystem)
            val caloriesValue = StepsStatsDashboardViewStateMapper.formatStepsDistance(0, locale)
            val caloriesUnit = mapper.localizationProvider.getString(
                R.string.distance_workout_kcal,
            )
            DailyStepsData(
                hourBars = hourBars,
                dayLabels = dayLabels,
                stepsThresholds = stepsThresholds,
                stepsTarget = 0,
                stepGoals = stepGoals,
                totalSteps = 0,
                totalStepsLabel = totalStepsLabel,
                distanceValue = distanceValue,
                caloriesValue = caloriesValue,
                distanceUnit = distanceUnit,
                caloriesUnit = caloriesUnit,
            )
        }
    }
}
