/*
 * Builds the sleep-stages chart for one day. Each stage becomes a timed phase, a closing awake
 * phase is added where needed, and an hour axis is derived whose step widens with the length of
 * the night. Days without an entry or without time asleep get a fixed empty chart. Labels use the
 * shared mapper's time pattern with the locale's digits.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import app.bracelet.model.SleepPhase
import com.jalvivo.obvibex.domainbracelets.model.SleepMode
import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes
import com.jalvivo.workoutme.R
import sleep.dashboard.DailySleepStagesData
import sleep.dashboard.SleepStageFormattedValues
import sleep.model.DailySleepHistoryEntry
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

internal class SleepStagesMapper(
	private val mapper: SleepStatsDashboardViewStateMapper,
	private val sleepByDate: Map<LocalDate, DailySleepHistoryEntry>,
	private val date: LocalDate,
	private val locale: Locale
) : (Int) -> DailySleepStagesData {

	override fun invoke(dayOffset: Int): DailySleepStagesData {
		val localizationProvider = mapper.localizationProvider
		val dailySleepProvider = mapper.dailySleepProvider
		val pattern = mapper.timeFormatProvider.title
		val formatter = DateTimeFormatter.ofPattern(pattern, locale)
			.withLocale(locale)
			.withDecimalStyle(DecimalStyle.of(locale))
		// On the empty chart's fixed axis, hours 0 to 10 on the anchor date, shifted back two
		// hours, give 22:00, 00:00, 02:00, 04:00, 06:00 and 08:00.
		val xAxis = listOf(0, 2, 4, 6, 8, 10).map { hour ->
			val time = LocalDateTime.of(date, LocalTime.of(hour, 0)).minusHours(2)
			time to time.format(formatter)
		}
		val empty = DailySleepStagesData(
			sleepPhases = emptyList(),
			horizontalAxisValues = ArrayList(xAxis.map { it.second }),
			fallAsleepFormatted = "--",
			wakeUpFormatted = "--",
			sleepStageFormattedValues = SleepStageFormattedValues("--", "--", 0.0, "--", "--", 0.0, "--", "--", 0.0),
			sleepStagesDescription = localizationProvider.getString(R.string.sleep_need_more_data_to_see_stages)
		)
		val targetDate = date.minusDays(dayOffset.toLong())
		val data = sleepByDate[targetDate] ?: return empty
		val dataPoints = data.dataPoints

		val sleepPhases = mutableListOf<SleepPhase>()
		// Each stage becomes a phase at its start time: light-stage types map to LIGHT, the deep
		// type to DEEP, and anything else to AWAKE. The last stage's end then adds an AWAKE phase
		// that closes the block, unless the last phase already starts at the entry's end time. An
		// entry with no stages adds nothing.
		dataPoints.forEach { entry ->
			val lightStagesPhases = entry.stages.map { stage ->
				SleepPhase(
					when {
						StageTypes.lightStage.contains(stage.stage) -> SleepMode.LIGHT
						stage.stage == StageTypes.STAGE_TYPE_DEEP -> SleepMode.DEEP
						else -> SleepMode.AWAKE
					},
					stage.startTime.toLocalDateTime()
				)
			}
			var lastLightStage = entry.stages.lastOrNull()
			val endTime = entry.endTime.toLocalDateTime()
			val lastPhase = lastLightStage?.let { stage ->
				if (lightStagesPhases.lastOrNull()?.startTime == endTime) {
					lastLightStage = null
				}
				lastLightStage?.let {
					SleepPhase(SleepMode.AWAKE, it.endTime.toLocalDateTime())
				}
			}
			sleepPhases += lightStagesPhases + listOfNotNull(lastPhase)
		}
		// This check runs after the phases are built, so a day with stages but no counted sleep
		// still gets the empty chart.
		if (dailySleepProvider.timeAsleep(dataPoints) == 0) return empty

		// The bounds come from phase start times, so the closing AWAKE phase decides where the
		// axis ends.
		val visibleStart = sleepPhases.first().startTime
		val visibleEnd = sleepPhases.last().startTime
		var first = LocalDateTime.of(visibleStart.toLocalDate(), LocalTime.of(visibleStart.hour, 0))
		// Axis step in hours, paired with the rounded-up end hour; longer sleep spans get wider steps
		val last = LocalDateTime.of(visibleEnd.toLocalDate(), LocalTime.of(visibleEnd.hour, 0))
			.plusHours(if (visibleEnd.minute > 0) 1L else 0L).let {
				when (ChronoUnit.HOURS.between(first, it)) {
					in Long.MIN_VALUE..6L -> {
						1
					}
					in 7L..12L -> {
						2
					}
					in 13L..18L -> {
						3
					}
					else -> {
						4
					}
				} to it
			}
		// The start is aligned down to a multiple of the step and the end up to one. Every step
		// divides 24, so wrapping past midnight keeps the alignment. Example: phases from 23:40 to
		// 06:15 round to 23:00 and 07:00, the 8-hour span picks step 2, and the axis runs from
		// 22:00 to 08:00.
		first = first.minusHours(first.hour.rem(last.first).toLong())
		var lastTime = last.second
		if (lastTime.hour % last.first != 0) {
			lastTime = lastTime.plusHours((last.first - lastTime.hour % last.first).toLong())
		}
		val endTime = lastTime.let { endTimeItem ->
			if (endTimeItem.hour % last.first == 0) {
				endTimeItem.truncatedTo(ChronoUnit.HOURS)
			} else {
				endTimeItem.truncatedTo(ChronoUnit.HOURS).plusHours((last.first - endTimeItem.hour % last.first).toLong())
			}
		}
		val xAxisLabels = mutableListOf<LocalDateTime>()
		// first is already aligned, so this subtraction is zero. The loop includes endTime, which
		// gives six labels from 22:00 to 08:00 in the example.
		var axisDate = first.truncatedTo(ChronoUnit.HOURS).minusHours(first.hour.rem(last.first).toLong())
		while (!axisDate.isAfter(endTime)) {
			xAxisLabels.add(axisDate)
			axisDate = axisDate.plusHours(last.first.toLong())
		}
		val xAxisFormatted = xAxisLabels.map { it to it.format(formatter) }
		val stage = mapper.buildSleepStageSummary(data, locale)
		// The fall-asleep and wake-up times are minutes of the day, taken from the first data
		// point's start and the last data point's end.
		return DailySleepStagesData(
			sleepPhases = sleepPhases,
			horizontalAxisValues = ArrayList(xAxisFormatted.map { it.second }),
			fallAsleepFormatted = mapper.formatTimeOfDay(dataPoints.firstOrNull()?.startTime?.toLocalTime()?.toSecondOfDay()?.div(60) ?: 0, locale),
			wakeUpFormatted = mapper.formatTimeOfDay(dataPoints.lastOrNull()?.endTime?.toLocalTime()?.toSecondOfDay()?.div(60) ?: 0, locale),
			sleepStageFormattedValues = stage,
			sleepStagesDescription = localizationProvider.getString(R.string.sleep_stats_dashboard_sleep_stages_description_for_keep_track)
		)
	}
}
