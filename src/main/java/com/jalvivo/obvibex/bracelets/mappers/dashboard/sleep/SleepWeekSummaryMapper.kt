/*
 * Builds the weekly sleep chart for the week at a given offset from the anchor date. It lists
 * every date in the inclusive range from ChartLabelFormatter and takes the minutes asleep for each
 * (0 when missing). It then sizes the chart so that both the longest night and the goal fit, and
 * reports the average over nights that have data.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import sleep.dashboard.SleepDashboardData
import sleep.model.DailySleepHistoryEntry
import app.statschart.ChartLabelFormatter
import java.time.LocalDate
import java.util.Locale

internal class SleepWeekSummaryMapper(
	private val mapper: SleepStatsDashboardViewStateMapper,
	private val sleepByDate: Map<LocalDate, DailySleepHistoryEntry>,
	private val sleepGoal: Int,
	private val date: LocalDate,
	private val labels: List<String>,
	private val locale: Locale
) : (Int) -> SleepDashboardData.WeeklyData {

	override fun invoke(weekOffset: Int): SleepDashboardData.WeeklyData {
		val (start, end) = ChartLabelFormatter.getWeekRange(weekOffset, date, locale)
		val allDates = mutableListOf<LocalDate>()
		var current = start
		while (current <= end) {
			allDates.add(current)
			current = current.plusDays(1)
		}
		val dailySleepValues = allDates.map { day -> sleepByDate[day]?.let { mapper.dailySleepProvider.timeAsleep(it.dataPoints) } ?: 0 }
		val scale = SleepStatsDashboardViewStateMapper.calculateChartScale(dailySleepValues.max().coerceAtLeast(sleepGoal))
		// The first scale value is in hours, so it is converted to the minutes that the bar values
		// use.
		val maxValue = scale.first * 60
		val chartLabels = mapper.buildHourLabels(scale.first, scale.second, locale)
		val totalSleep = dailySleepValues.sum()
		// Days with no sleep are left out of the average. The count is at least 1, so an all-empty
		// week averages 0. Integer division truncates: for example, 900 minutes over 2 nights
		// gives 450, shown as 7.5 hours.
		val daysWithData = dailySleepValues.count { it > 0 }.coerceAtLeast(1)
		val averageSleepPerDay = totalSleep / daysWithData
		return SleepDashboardData.WeeklyData(
			dailySleepValues,
			labels,
			chartLabels,
			maxValue,
			allDates,
			mapper.formatDurationMinutes(averageSleepPerDay, locale),
			averageSleepPerDay / 60f
		)
	}
}
