/*
 * Builds the three weekly summary rows (average duration, consistency and efficiency) for the week
 * selected by weekOffset and compares each with the week before it. Both weeks are resolved
 * through ChartLabelFormatter.getWeekRange and averaged by the parent mapper's
 * calculateWeeklyAverages. Differences are formed only when both weeks have data. The comparison
 * caption names either the past week generically or the previous week's day span. Values, ratings
 * and comparison texts are produced by sleepComponentsFormatter.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import app.domain.model.DateFormatter
import app.livedata.PairFormatter
import app.statschart.ChartLabelFormatter
import com.jalvivo.workoutme.R
import format.NumberFormatter
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import sleep.dashboard.SleepComponentSummaryItemProps
import sleep.model.DailySleepHistoryEntry
import tables.TextJoiner

/** Maps weekly sleep component summary rows for the selected week. */
internal class WeeklySleepComparisonMapper(
    private val mapper: SleepStatsDashboardViewStateMapper,
    private val sleepByDate: Map<LocalDate, DailySleepHistoryEntry>,
    private val goalMinutes: Int,
    private val today: LocalDate,
    private val locale: Locale,
) : (Int) -> List<SleepComponentSummaryItemProps> {
    override fun invoke(weekOffset: Int): List<SleepComponentSummaryItemProps> {
        val localizationProvider = mapper.localizationProvider
        val sleepComponentsFormatter = mapper.sleepComponentsFormatter
        val sleepScoreProvider = mapper.sleepScoreProvider

        val (startDate, endDate) = ChartLabelFormatter.getWeekRange(weekOffset, today, locale)
        // The previous week is found as weekOffset + 1, so offset 0 compares with offset 1 and
        // offset 2 with offset 3.
        val (previousStartDate, previousEndDate) = ChartLabelFormatter.getWeekRange(weekOffset + 1, today, locale)

        // The selected week's hasData flag, averages and durations all come from this single call;
        // the previous week's averages are read directly from previousAvg.
        val weeklyAvg = mapper.calculateWeeklyAverages(sleepByDate, startDate, endDate, goalMinutes)
        val selectedHasData = weeklyAvg.hasData
        val selectedDuration = weeklyAvg.avgDurationMinutes
        val selectedConsistency = weeklyAvg.avgConsistency
        val selectedEfficiency = weeklyAvg.avgEfficiency

        val previousAvg = mapper.calculateWeeklyAverages(sleepByDate, previousStartDate, previousEndDate, goalMinutes)
        val previousHasData = previousAvg.hasData

        // For the current week the caption is a fixed versus-past-week string; for any older week
        // it names the previous week's dates inside the versus string.
        val comparisonDate = if (weekOffset == 0) {
            localizationProvider.getString(R.string.sleep_stats_dashboard_vs_past_week)
        } else {
            // When the previous week lies within one month and year, the month name is printed
            // once and only the day numbers are joined by "-".
            val prevDateText = if (previousStartDate.month == previousEndDate.month &&
                previousStartDate.year == previousEndDate.year
            ) {
                val monthName = previousStartDate.month.getDisplayName(
                    TextStyle.SHORT,
                    locale,
                )
                val startDay = NumberFormatter.formatNumberWithDefaultDigits(previousStartDate.dayOfMonth, locale)
                val endDay = NumberFormatter.formatNumberWithDefaultDigits(previousEndDate.dayOfMonth, locale)

                // Only Locale.US puts the month name before the day span; every other locale puts
                // it after.
                if (locale == Locale.US) {
                    TextJoiner.join(monthName, " ", startDay, "-", endDay)
                } else {
                    TextJoiner.join(startDay, "-", endDay, " ", monthName)
                }
            } else {
                // A week spanning two months, or a year boundary, formats both ends with the
                // month-day pattern and joins them with "-".
                val startFmt = sleepComponentsFormatter.dateFormatProvider.monthDayPattern().let {
                    DateFormatter.formatLocalDate(it, previousStartDate, locale)
                }
                val endFmt = sleepComponentsFormatter.dateFormatProvider.monthDayPattern().let {
                    DateFormatter.formatLocalDate(it, previousEndDate, locale)
                }
                PairFormatter.join(startFmt, "-", endFmt)
            }
            localizationProvider.getString(R.string.sleep_stats_dashboard_vs, prevDateText)
        }
        val comparisonNoChanges = localizationProvider.getString(R.string.sleep_stats_dashboard_no_changes)
        // Every difference is null unless both weeks have data. For example, averages of 430 and
        // 410 minutes give a duration diff of 20.
        val durationDiff = if (selectedHasData && previousHasData) {
            selectedDuration - previousAvg.avgDurationMinutes
        } else {
            null
        }
        val consistencyDiff = if (selectedHasData && previousHasData) {
            selectedConsistency - previousAvg.avgConsistency
        } else {
            null
        }
        val efficiencyDiff = if (selectedHasData && previousHasData) {
            selectedEfficiency - previousAvg.avgEfficiency
        } else {
            null
        }
        // Only duration goes through calculateScore against goalMinutes; the consistency and
        // efficiency rows use their weekly averages directly as rating inputs.
        val durationScore = if (selectedHasData) {
            sleepScoreProvider.calculateScore(goalMinutes, selectedDuration)
        } else {
            0
        }
        val durationItem = SleepComponentSummaryItemProps(
            titleResId = R.string.sleep_stats_dashboard_weekly_avg_duration,
            valueText = (if (selectedHasData) mapper.formatDurationMinutes(selectedDuration, locale) else null) ?: "--",
            ratingText = sleepComponentsFormatter.sleepScoreText(durationScore, selectedHasData),
            ratingType = sleepComponentsFormatter.sleepScoreType(durationScore, selectedHasData),
            comparisonText = sleepComponentsFormatter.formatDiffText(
                diff = durationDiff,
                isMinutes = true,
                locale = locale,
                prefix = comparisonDate,
                noChangesText = comparisonNoChanges,
                selectedHasData = selectedHasData,
                previousHasData = previousHasData,
            ),
            diffCount = durationDiff,
        )
        // With no data in the selected week the value text is "--", but the rating still receives
        // the average together with the false flag.
        val consistencyItem = SleepComponentSummaryItemProps(
            titleResId = R.string.sleep_stats_dashboard_weekly_avg_consistency,
            valueText = (if (selectedHasData) sleepComponentsFormatter.formatPercent(selectedConsistency, locale) else null)
                ?: "--",
            ratingText = sleepComponentsFormatter.sleepScoreText(selectedConsistency, selectedHasData),
            ratingType = sleepComponentsFormatter.sleepScoreType(selectedConsistency, selectedHasData),
            comparisonText = sleepComponentsFormatter.formatDiffText(
                diff = consistencyDiff,
                isMinutes = false,
                locale = locale,
                prefix = comparisonDate,
                noChangesText = comparisonNoChanges,
                selectedHasData = selectedHasData,
                previousHasData = previousHasData,
            ),
            diffCount = consistencyDiff,
        )
        val efficiencyItem = SleepComponentSummaryItemProps(
            titleResId = R.string.sleep_stats_dashboard_weekly_avg_efficiency,
            valueText = (if (selectedHasData) sleepComponentsFormatter.formatPercent(selectedEfficiency, locale) else null)
                ?: "--",
            ratingText = sleepComponentsFormatter.sleepScoreText(selectedEfficiency, selectedHasData),
            ratingType = sleepComponentsFormatter.sleepScoreType(selectedEfficiency, selectedHasData),
            comparisonText = sleepComponentsFormatter.formatDiffText(
                diff = efficiencyDiff,
                isMinutes = false,
                locale = locale,
                prefix = comparisonDate,
                noChangesText = comparisonNoChanges,
                selectedHasData = selectedHasData,
                previousHasData = previousHasData,
            ),
            diffCount = efficiencyDiff,
        )

        // The list always holds exactly three rows in duration, consistency, efficiency order.
        return listOf(durationItem, consistencyItem, efficiencyItem)
    }
}
