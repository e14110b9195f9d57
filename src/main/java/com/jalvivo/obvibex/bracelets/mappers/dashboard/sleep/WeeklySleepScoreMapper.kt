/*
 * Builds the weekly sleep-score chart for the week selected by weekOffset. It produces one score
 * per day of the range from ChartLabelFormatter.getWeekRange, together with percent-step axis
 * labels and a date-range caption. Each past or present day that has an entry gets a weighted
 * combination of three sub-scores from sleepScoreProvider. The week's score is the rounded mean of
 * the positive daily scores, and it also selects the score label and the summary text.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import app.statschart.ChartLabelFormatter
import com.jalvivo.workoutme.R
import format.NumberFormatter
import java.time.LocalDate
import java.util.Locale
import math.MathRounder
import sleep.dashboard.WeeklySleepScoreData
import sleep.model.DailySleepHistoryEntry

/** Maps weekly sleep score data. */
internal class WeeklySleepScoreMapper(
    private val mapper: SleepStatsDashboardViewStateMapper,
    private val sleepByDate: Map<LocalDate, DailySleepHistoryEntry>,
    private val minimumMinutes: Int,
    private val today: LocalDate,
    private val sessions: List<String>,
    private val locale: Locale,
) : (Int) -> WeeklySleepScoreData {
    override fun invoke(weekOffset: Int): WeeklySleepScoreData {
        val localizationProvider = mapper.localizationProvider
        val dailySleepProvider = mapper.dailySleepProvider
        val sleepScoreProvider = mapper.sleepScoreProvider
        val dateFormat = mapper.dateFormatProvider
        val (startDate, endDate) = ChartLabelFormatter.getWeekRange(weekOffset, today, locale)
        val daysList = mutableListOf<Int>()
        val datesList = mutableListOf<LocalDate>()
        var currentDate = startDate
        while (currentDate <= endDate) {
            val entry = sleepByDate[currentDate]
            // Dates after today and dates without an entry read no minutes, so days later in the
            // current week stay at 0.
            val total = if (currentDate <= today && entry != null) {
                dailySleepProvider.totalDurationMinutes(entry.dataPoints)
            } else {
                0
            }
            val awake = if (currentDate <= today && entry != null) {
                dailySleepProvider.awakeDurationMinutes(entry.dataPoints)
            } else {
                0
            }

            if (currentDate <= today && entry != null) {
                val durationScore = sleepScoreProvider.calculateScore(minimumMinutes, awake)
                val consistencyScore = sleepScoreProvider.percentScore(awake, total)
                val efficiencyScore = sleepScoreProvider.averageScore(sleepByDate, currentDate, minimumMinutes)
                // The day's score is weightedScore of the duration, consistency and efficiency
                // sub-scores; the same today-and-entry condition guards all three.
                daysList.add(sleepScoreProvider.weightedScore(durationScore, consistencyScore, efficiencyScore))
            } else {
                daysList.add(0)
            }
            // datesList gets one date per loop pass, matching daysList index by index including
            // zero-score days.
            datesList.add(currentDate)
            currentDate = currentDate.plusDays(1)
        }

        // The axis labels are the PERCENT_STEPS values truncated to Int and formatted for the
        // locale, and the largest step becomes the axis maximum below.
        val yAxisLabels = SleepStatsDashboardViewStateMapper.PERCENT_STEPS.map { value ->
            NumberFormatter.formatNumberWithDefaultDigits(value.toInt(), locale)
        }
        val dateRange = ChartLabelFormatter.formatDateRange(startDate, endDate, dateFormat.fullDatePattern(), locale)

        // Days scoring 0 are left out of the average, whether they are future, missing or computed
        // as 0. Scores of 70, 80 and 0 average to 75 before MathRounder rounds the result.
        val validDays = daysList.filter { it > 0 }
        val weeklyScore = if (validDays.isNotEmpty()) {
            MathRounder.round(validDays.average())
        } else {
            0
        }
        val scoreType = sleepScoreProvider.toSleepScoreType(weeklyScore)
        val scoreLabel = mapper.getSleepScoreLabel(scoreType)

        // When every day scored 0 this sum is 0, and the need-more-data text is chosen instead of
        // the weekly description.
        val totalSleep = daysList.sum()
        val summaryText = if (totalSleep == 0) {
            localizationProvider.getString(R.string.sleep_need_more_data_to_see_score)
        } else {
            localizationProvider.getString(R.string.weekly_sleep_score_description)
        }
        return WeeklySleepScoreData(
            ArrayList(daysList.map { it.toFloat() }),
            sessions,
            ArrayList(SleepStatsDashboardViewStateMapper.PERCENT_STEPS.map { it.toFloat() }),
            SleepStatsDashboardViewStateMapper.PERCENT_STEPS.max(),
            ArrayList(yAxisLabels),
            dateRange,
            summaryText,
            weeklyScore,
            scoreLabel,
        )
    }
}
