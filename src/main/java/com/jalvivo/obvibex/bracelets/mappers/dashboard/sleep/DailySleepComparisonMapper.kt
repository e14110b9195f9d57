/*
 * Builds the three summary rows for one selected day (duration, consistency and efficiency), each
 * compared with the day before. The class is a function of daysAgo. It resolves the selected and
 * previous dates from today and looks both up in sleepByDate. It then gets minute figures from the
 * parent mapper's dailySleepProvider and scores from its sleepScoreProvider. Values, ratings and
 * comparison captions come from sleepComponentsFormatter and localizationProvider, both borrowed
 * from the injected SleepStatsDashboardViewStateMapper.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import com.jalvivo.workoutme.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import sleep.dashboard.SleepComponentSummaryItemProps
import sleep.model.DailySleepHistoryEntry

/** Maps daily sleep component summary rows for the selected day. */
internal class DailySleepComparisonMapper(
    private val mapper: SleepStatsDashboardViewStateMapper,
    private val sleepByDate: Map<LocalDate, DailySleepHistoryEntry>,
    private val goalMinutes: Int,
    private val today: LocalDate,
    private val locale: Locale,
) : (Int) -> List<SleepComponentSummaryItemProps> {
    override fun invoke(daysAgo: Int): List<SleepComponentSummaryItemProps> {
        val localizationProvider = mapper.localizationProvider
        val dailySleepProvider = mapper.dailySleepProvider
        val sleepScoreProvider = mapper.sleepScoreProvider
        val sleepComponentsFormatter = mapper.sleepComponentsFormatter
        // daysAgo counts back from today: 0 selects today and 3 selects three days earlier, and
        // previousDate is always the day before the selection.
        val selectedDate = today.minusDays(daysAgo.toLong())
        val previousDate = selectedDate.minusDays(1)

        val selectedEntry = sleepByDate[selectedDate]
        val previousEntry = sleepByDate[previousDate]
        // A missing entry yields 0 minutes rather than null, so such a day is treated below as
        // having no data.
        val selectedAwake = selectedEntry?.let { dailySleepProvider.awakeDurationMinutes(it.dataPoints) } ?: 0
        val previousAwake = previousEntry?.let { dailySleepProvider.awakeDurationMinutes(it.dataPoints) } ?: 0
        val selectedTotal = selectedEntry?.let { dailySleepProvider.totalDurationMinutes(it.dataPoints) } ?: 0
        val previousTotal = previousEntry?.let { dailySleepProvider.totalDurationMinutes(it.dataPoints) } ?: 0
        // A day counts as having data only when its awake-duration figure is positive, so an entry
        // whose figure is 0 is handled exactly like a missing entry.
        val selectedHasData = selectedAwake > 0
        val previousHasData = previousAwake > 0
        val dateFormat = sleepComponentsFormatter.dateFormatProvider
        // This caption is the shared prefix for all three comparison texts. For today it is the
        // fixed versus-yesterday string. For any other day it names the previous date, so daysAgo
        // 1 on the first of January prints the previous date with the full pattern, because that
        // date lies in the prior year.
        val comparisonDate = if (daysAgo == 0) {
            localizationProvider.getString(R.string.stress_stats_summary_vs_yesterday)
        } else {
            val prevDateFormatted = if (previousDate.year == today.year) {
                // Applying DecimalStyle.of(locale) makes the digits follow the locale, not only
                // the month names.
                previousDate.format(
                    DateTimeFormatter.ofPattern(
                        dateFormat.monthDayPattern(),
                        locale,
                    ).withLocale(locale).withDecimalStyle(DecimalStyle.of(locale)),
                )
            } else {
                previousDate.format(
                    DateTimeFormatter.ofPattern(
                        dateFormat.fullDatePattern(),
                        locale,
                    ).withLocale(locale).withDecimalStyle(DecimalStyle.of(locale)),
                )
            }
            localizationProvider.getString(R.string.sleep_stats_dashboard_vs, prevDateFormatted)
        }
        val comparisonNoChanges = localizationProvider.getString(R.string.sleep_stats_dashboard_no_changes)
        // Without data on the selected day every score stays 0. The sleepScoreText and
        // sleepScoreType calls below also receive selectedHasData alongside that 0.
        val durationScore = if (selectedHasData) sleepScoreProvider.calculateScore(goalMinutes, selectedAwake) else 0
        // Each difference is null unless both days have data. For example, 420 and 390 minutes
        // give 30. The null or the number goes to formatDiffText and, unchanged, to diffCount.
        val durationDiff = if (selectedHasData && previousHasData) {
            selectedAwake - previousAwake
        } else {
            null
        }
        // percentScore takes the awake figure and the total duration of the same day, for example
        // 400 out of 480 for the selected day.
        val consistencyScore = if (selectedHasData) {
            sleepScoreProvider.percentScore(selectedAwake, selectedTotal)
        } else {
            0
        }
        val previousConsistency = if (previousHasData) {
            sleepScoreProvider.percentScore(previousAwake, previousTotal)
        } else {
            0
        }
        val consistencyDiff = if (selectedHasData && previousHasData) {
            consistencyScore - previousConsistency
        } else {
            null
        }
        val efficiencyScore = if (selectedHasData) {
            // averageScore receives the whole sleepByDate map plus a date, not a single entry, and
            // it is called separately for the selected and previous dates.
            sleepScoreProvider.averageScore(sleepByDate, selectedDate, goalMinutes)
        } else {
            0
        }
        val previousEfficiencyScore = if (previousHasData) {
            sleepScoreProvider.averageScore(sleepByDate, previousDate, goalMinutes)
        } else {
            0
        }
        val efficiencyDiff = if (selectedHasData && previousHasData) {
            efficiencyScore - previousEfficiencyScore
        } else {
            null
        }

        // When the selected day has no data the value shows "--", while the rating and comparison
        // are still built from the zero score and null diff.
        val durationItem = SleepComponentSummaryItemProps(
            titleResId = R.string.sleep_stats_dashboard_sleep_score_duration,
            valueText = (if (selectedHasData) mapper.formatDurationMinutes(selectedAwake, locale) else null) ?: "--",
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
        // isMinutes is false for this row and the next, unlike the duration row, so formatDiffText
        // is told these differences are not minute counts.
        val consistencyItem = SleepComponentSummaryItemProps(
            titleResId = R.string.sleep_stats_dashboard_sleep_score_consistency,
            valueText = (if (selectedHasData) sleepComponentsFormatter.formatPercent(efficiencyScore, locale) else null)
                ?: "--",
            ratingText = sleepComponentsFormatter.sleepScoreText(efficiencyScore, selectedHasData),
            ratingType = sleepComponentsFormatter.sleepScoreType(efficiencyScore, selectedHasData),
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
        val efficiencyItem = SleepComponentSummaryItemProps(
            titleResId = R.string.sleep_stats_dashboard_sleep_score_efficiency,
            valueText = (if (selectedHasData) sleepComponentsFormatter.formatPercent(consistencyScore, locale) else null)
                ?: "--",
            ratingText = sleepComponentsFormatter.sleepScoreText(consistencyScore, selectedHasData),
            ratingType = sleepComponentsFormatter.sleepScoreType(consistencyScore, selectedHasData),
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

        // Exactly three rows are returned in this order even when neither day has data, so callers
        // can rely on a fixed list length.
        return listOf(durationItem, consistencyItem, efficiencyItem)
    }
}
