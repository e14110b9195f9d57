/*
 * Builds the daily sleep card for the night a given number of days before the anchor date. It
 * measures time asleep and time in bed for that night. With no sleep it returns a fixed no-data
 * card. Otherwise it combines duration, efficiency and consistency sub-scores into a weighted
 * score and maps that to a score type. The type selects the assessment and description, and the
 * insight hint depends on how each sub-score's own type ranks against the overall type. The chosen
 * hint is stored in the card and also passed to the action emitter, so both use the same hint.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import actions.ActionFlow
import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.workoutme.R
import sleep.dashboard.SleepDashboardData
import format.NumberFormatter
import sleep.model.DailySleepHistoryEntry
import java.time.LocalDate
import java.util.Locale

/**
 * Acts as a function from day offset to card. The map, the goal in minutes, the anchor date and
 * the locale are fixed per instance, so one instance serves every offset of the same dashboard
 * state.
 */
internal class DailySleepScoreMapper(
	private val mapper: SleepStatsDashboardViewStateMapper,
	private val sleepByDate: Map<LocalDate, DailySleepHistoryEntry>,
	private val sleepGoal: Int,
	private val date: LocalDate,
	private val locale: Locale,
	private val callSource: SleepDashboardCallSource
) : (Int) -> SleepDashboardData.DailyData {

	override fun invoke(dayOffset: Int): SleepDashboardData.DailyData {
		val dailySleepProvider = mapper.dailySleepProvider
		val sleepScoreProvider = mapper.sleepScoreProvider
		val localizationProvider = mapper.localizationProvider
		// Offset 0 is the anchor date itself and 1 is the day before. A date missing from the map
		// gives zero minutes below rather than an error.
		val targetDate = date.minusDays(dayOffset.toLong())
		val data = sleepByDate[targetDate]
		val timeAsleepMinutes = data?.let { dailySleepProvider.timeAsleep(it.dataPoints) } ?: 0
		val timeInBedMinutes = data?.let { dailySleepProvider.timeInBed(it.dataPoints) } ?: 0
		// This is the fraction of the goal reached: for example, 420 of 480 minutes gives 0.875.
		// It is not capped, so sleeping past the goal gives a value above 1.
		val progressValue = timeAsleepMinutes.toFloat() / sleepGoal.toFloat()

		// Zero minutes asleep skips scoring, whether the entry is missing or holds no sleep. The
		// card then shows 0%, zero duration, the goal, zero sub-scores, NO_SLEEP, a "--"
		// assessment and the poor hint, and its emitter is built without a hint id.
		if (timeAsleepMinutes == 0) {
			return SleepDashboardData.DailyData(
				0f,
				localizationProvider.getString(
					R.string.percent_format,
					NumberFormatter.formatNumberWithDefaultDigits(0, locale = locale)
				),
				0f,
				mapper.formatDurationMinutes(0, locale),
				sleepGoal / 60f,
				mapper.formatDurationMinutes(sleepGoal, locale),
				0,
				0,
				0,
				SleepScoreType.NO_SLEEP,
				0,
				"--",
				localizationProvider.getString(R.string.sleep_need_more_data_to_see_score),
				R.string.sleep_insights_poor_general,
				ActionFlow(null, EmptyDailySleepDataEmitter(mapper, callSource)::invoke)
			)
		}

		val durationScore = sleepScoreProvider.calculateScore(sleepGoal, timeAsleepMinutes)
		val efficiencyScore = sleepScoreProvider.percentScore(timeAsleepMinutes, timeInBedMinutes)
		// Consistency is the only sub-score that reads the whole map, so it also depends on nights
		// around the target date.
		val consistencyScore = sleepScoreProvider.averageScore(sleepByDate, targetDate, sleepGoal)
		val score = sleepScoreProvider.weightedScore(durationScore, efficiencyScore, consistencyScore)
		val sleepScoreType = sleepScoreProvider.toSleepScoreType(score)
		// NO_SLEEP reuses the no-data card's "--" assessment and need-more-data text, although
		// this path always has nonzero sleep.
		val (assessment, description) = when (sleepScoreType) {
			SleepScoreType.EXCELLENT -> localizationProvider.getString(R.string.sleep_score_assessment_excellent) to
				localizationProvider.getString(R.string.sleep_score_description_excellent)
			SleepScoreType.GOOD -> localizationProvider.getString(R.string.sleep_score_assessment_good) to
				localizationProvider.getString(R.string.sleep_score_description_good)
			SleepScoreType.FAIR -> localizationProvider.getString(R.string.sleep_score_assessment_fair) to
				localizationProvider.getString(R.string.sleep_score_description_fair)
			SleepScoreType.POOR -> localizationProvider.getString(R.string.sleep_score_assessment_poor) to
				localizationProvider.getString(R.string.sleep_score_description_poor)
			SleepScoreType.NO_SLEEP -> "--" to
				localizationProvider.getString(R.string.sleep_need_more_data_to_see_score)
		}
		// POOR always gets the general hint. For the other types, a sub-score counts as below when
		// the rank of its own type, found with the same conversion as the overall score, is lower
		// than the overall type's rank.
		val sleepScoreHintResId = if (sleepScoreType == SleepScoreType.POOR) {
			R.string.sleep_insights_poor_general
		} else {
			val durationBelow = SleepScoreRankMapper.toRank(sleepScoreProvider.toSleepScoreType(durationScore)) <
				SleepScoreRankMapper.toRank(sleepScoreType)
			val efficiencyBelow = SleepScoreRankMapper.toRank(sleepScoreProvider.toSleepScoreType(efficiencyScore)) <
				SleepScoreRankMapper.toRank(sleepScoreType)
			val consistencyBelow = SleepScoreRankMapper.toRank(sleepScoreProvider.toSleepScoreType(consistencyScore)) <
				SleepScoreRankMapper.toRank(sleepScoreType)
			// These flags cover all-at-least, exactly one below, and two specific pairs below; the
			// remaining cases (duration with consistency, or all three) fall to each else branch.
			// Example: overall GOOD with duration EXCELLENT, efficiency GOOD and consistency FAIR
			// sets only consistencyOnlyBelow and picks the good consistency-below hint.
			val allAtLeast = !consistencyBelow && !efficiencyBelow && !durationBelow
			val consistencyOnlyBelow = consistencyBelow && !efficiencyBelow && !durationBelow
			val efficiencyOnlyBelow = efficiencyBelow && !consistencyBelow && !durationBelow
			val durationOnlyBelow = durationBelow && !consistencyBelow && !efficiencyBelow
			val consistencyEfficiencyBelow = consistencyBelow && efficiencyBelow && !durationBelow
			val efficiencyDurationBelow = efficiencyBelow && durationBelow && !consistencyBelow
			// POOR was handled above, so only NO_SLEEP can reach the outer else here.
			when (sleepScoreType) {
				SleepScoreType.EXCELLENT -> when {
					allAtLeast -> R.string.sleep_insights_excellent_all_excellent
					consistencyOnlyBelow -> R.string.sleep_insights_excellent_consistency_below
					efficiencyOnlyBelow -> R.string.sleep_insights_excellent_efficiency_below
					durationOnlyBelow -> R.string.sleep_insights_excellent_duration_below
					consistencyEfficiencyBelow -> R.string.sleep_insights_excellent_consistency_efficiency_below
					efficiencyDurationBelow -> R.string.sleep_insights_excellent_efficiency_duration_below
					else -> R.string.sleep_insights_excellent_duration_consistency_below
				}
				// The flags are mutually exclusive, so the swapped order of the two pair checks in
				// this branch changes nothing.
				SleepScoreType.GOOD -> when {
					allAtLeast -> R.string.sleep_insights_good_all_good_or_above
					consistencyOnlyBelow -> R.string.sleep_insights_good_consistency_below
					efficiencyOnlyBelow -> R.string.sleep_insights_good_efficiency_below
					durationOnlyBelow -> R.string.sleep_insights_good_duration_below
					efficiencyDurationBelow -> R.string.sleep_insights_good_efficiency_duration_below
					consistencyEfficiencyBelow -> R.string.sleep_insights_good_efficiency_consistency_below
					else -> R.string.sleep_insights_good_consistency_duration_below
				}
				SleepScoreType.FAIR -> when {
					allAtLeast -> R.string.sleep_insights_fair_all_fair_or_above
					consistencyOnlyBelow -> R.string.sleep_insights_fair_consistency_below
					efficiencyOnlyBelow -> R.string.sleep_insights_fair_efficiency_below
					durationOnlyBelow -> R.string.sleep_insights_fair_duration_below
					consistencyEfficiencyBelow -> R.string.sleep_insights_fair_consistency_efficiency_below
					efficiencyDurationBelow -> R.string.sleep_insights_fair_efficiency_duration_below
					else -> R.string.sleep_insights_fair_consistency_duration_below
				}
				else -> R.string.sleep_insights_poor_general
			}
		}

		// The percent label truncates, so 0.875 shows as 87. Sleep and goal are also given in
		// hours, so 420 minutes becomes 7.0. The same hint id goes into the card and the emitter.
		return SleepDashboardData.DailyData(
			progressValue,
			localizationProvider.getString(
				R.string.percent_format,
				NumberFormatter.formatNumberWithDefaultDigits((progressValue * 100).toInt(), locale = locale)
			),
			timeAsleepMinutes / 60f,
			mapper.formatDurationMinutes(timeAsleepMinutes, locale),
			sleepGoal / 60f,
			mapper.formatDurationMinutes(sleepGoal, locale),
			durationScore,
			efficiencyScore,
			consistencyScore,
			sleepScoreType,
			score,
			assessment,
			description,
			sleepScoreHintResId,
			ActionFlow(null, DailySleepDataEmitter(mapper, sleepScoreHintResId, callSource)::invoke)
		)
	}
}
