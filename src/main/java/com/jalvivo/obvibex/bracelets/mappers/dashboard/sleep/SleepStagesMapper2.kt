/*
 * Builds the weekly sleep-stages chart for the week selected by weekOffset, whose range comes from
 * ChartLabelFormatter.getWeekRange. It walks every date of that week and turns each entry into
 * per-day stage minutes through dailySleepProvider. It then scales the chart from the largest day,
 * builds hour labels and a date-range caption, and summarises the week's stage shares as percent
 * values and texts. A week with no recorded minutes returns an empty stage list with placeholder
 * texts.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import app.statschart.ChartLabelFormatter
import com.jalvivo.workoutme.R
import format.NumberFormatter
import java.time.LocalDate
import java.util.Locale
import sleep.dashboard.SleepStagesDuration
import sleep.dashboard.WeeklySleepStagesData
import sleep.model.DailySleepHistoryEntry

/** Maps weekly sleep stages data. */
internal class SleepStagesMapper2(
    private val mapper: SleepStatsDashboardViewStateMapper,
    private val sleepByDate: Map<LocalDate, DailySleepHistoryEntry>,
    private val minimumMinutes: Int,
    private val today: LocalDate,
    private val sessions: List<String>,
    private val locale: Locale,
) : (Int) -> WeeklySleepStagesData {
    override fun invoke(weekOffset: Int): WeeklySleepStagesData {
        val dailySleepProvider = mapper.dailySleepProvider
        val localizationProvider = mapper.localizationProvider
        val dateFormat = mapper.dateFormatProvider
        val (startDate, endDate) = ChartLabelFormatter.getWeekRange(weekOffset, today, locale)
        val stagesList = mutableListOf<SleepStagesDuration>()
        val datesList = mutableListOf<LocalDate>()
        var currentDate = startDate
        // Each date from startDate through endDate inclusive appends one element to both lists,
        // keeping stagesList and datesList index-aligned; dates without an entry contribute zeros.
        while (currentDate <= endDate) {
            val entry = sleepByDate[currentDate]
            val total = entry?.let { dailySleepProvider.totalDurationMinutes(it.dataPoints) } ?: 0
            val awake = entry?.let { dailySleepProvider.awakeDurationMinutes(it.dataPoints) } ?: 0
            val light = entry?.let { dailySleepProvider.coreDurationMinutes(it) } ?: 0
            val deep = entry?.let { dailySleepProvider.deepDurationMinutes(it) } ?: 0
            // The second value is total minus awake: 480 total and 30 awake give 450.
            stagesList.add(SleepStagesDuration((total), total - awake, light, deep))
            datesList.add(currentDate)
            currentDate = currentDate.plusDays(1)
        }

        // The scale uses the largest daily total but never less than minimumMinutes, so a week of
        // short nights still gets an axis sized for at least minimumMinutes.
        val (topValue, height) = SleepStatsDashboardViewStateMapper
            .calculateChartScale(maxOf(stagesList.maxOf { it.totalDurationMinutes }, minimumMinutes))
        // topValue is multiplied by 60, so a topValue of 10 gives a vertical maximum of 600.
        val maxVerticalValue = topValue * 60
        val hourLabels = mapper.buildHourLabels(topValue, height, locale)

        val dateRange = ChartLabelFormatter.formatDateRange(startDate, endDate, dateFormat.fullDatePattern(), locale)

        val totalWeekSleepMinutes = stagesList.sumOf { it.totalDurationMinutes }
        // The early return here also keeps the percentage computation below from dividing by a
        // zero week total.
        if (totalWeekSleepMinutes == 0) {
            return WeeklySleepStagesData(
                emptyList(),
                sessions,
                hourLabels,
                maxVerticalValue,
                datesList,
                dateRange,
                0.0,
                0.0,
                0.0,
                "--",
                "--",
                "--",
                localizationProvider.getString(R.string.sleep_need_more_data_to_see_stages),
            )
        }
        val totalDeepTimeMinutes = stagesList.sumOf { it.deepTimeMinutes }
        val totalAwakeTimeMinutes = stagesList.sumOf { it.awakeTimeMinutes }
        val totalCoreTimeMinutes = stagesList.sumOf { it.coreTimeMinutes }
        // Shares come from minutes summed over the whole week, not averaged per day: 600 deep
        // minutes out of 3000 gives a raw 20.0. The three raw values are passed together to
        // distributeStagePercentages.
        val (awakePercent, corePercent, deepPercent) = distributeStagePercentages(
            awakePercentRaw = totalAwakeTimeMinutes / totalWeekSleepMinutes.toDouble() * 100,
            corePercentRaw = totalCoreTimeMinutes / totalWeekSleepMinutes.toDouble() * 100,
            deepPercentRaw = totalDeepTimeMinutes / totalWeekSleepMinutes.toDouble() * 100,
        )

        // toInt truncates, so 19.7 becomes 19. Both the texts and the chart fractions use these
        // truncated values, and 19 becomes 0.19 below.
        val awakePercentInt = awakePercent.toInt()
        val corePercentInt = corePercent.toInt()
        val deepPercentInt = deepPercent.toInt()
        val deepSummaryText = localizationProvider.getString(
            R.string.percent_format,
            NumberFormatter.formatNumberWithDefaultDigits(deepPercentInt, locale),
        )
        val coreSummaryText = localizationProvider.getString(
            R.string.percent_format,
            NumberFormatter.formatNumberWithDefaultDigits(corePercentInt, locale),
        )
        val awakeSummaryText = localizationProvider.getString(
            R.string.percent_format,
            NumberFormatter.formatNumberWithDefaultDigits(awakePercentInt, locale),
        )
        val summaryText = localizationProvider.getString(
            R.string.sleep_stats_dashboard_sleep_stages_description_check_how_you_sleep,
        )
        // The fractions and texts are passed in the order core, deep, awake, which differs from
        // the awake, core, deep order used when computing them.
        return WeeklySleepStagesData(
            stagesList,
            sessions,
            hourLabels,
            maxVerticalValue,
            datesList,
            dateRange,
            corePercentInt / 100.0,
            deepPercentInt / 100.0,
            awakePercentInt / 100.0,
            coreSummaryText,
            deepSummaryText,
            awakeSummaryText,
            summaryText,
        )
    }
}
