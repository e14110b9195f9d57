/*
 * Bundles the mappers, providers and action dispatcher that the statistics lambdas reach through
 * with(mapper), mostly to call actionDispatcher. It also formats a minute total as localized
 * hours-and-minutes text. Its companion holds a default eight-hour sleep goal and builds the
 * ordered list of statistics sections, adjusted by two flags.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import com.jalvivo.obvibex.fitcommonui.models.StatisticsItem
import com.jalvivo.workoutme.R
import compactblocks.AvailableCompactBlocksProvider
import app.sleep.DailySleepProvider
import app.redux.ActionDispatcher
import app.di4.HealthConnectBannerPropsMapper
import heartrate.HeartRateCardPropsMapper
import app.locale.formatting.LocalizedStrings
import format.NumberFormatter.formatNumber
import nutrition.NutritionCardViewStateMapper
import sleep.score.SleepScoreCalculator
import stresslevel.StressLevelCompactCardPropsMapper
import app.domain.model.TimeProvider
import weightstats.WeightStatsPropsMapper
import workout.WorkoutCardPropsMapper
import java.time.Duration
import java.util.Locale

class FitnessStatisticsViewStateMapper(
    val nutritionCardViewStateMapper: NutritionCardViewStateMapper,
    val workoutCardPropsMapper: WorkoutCardPropsMapper,
    val heartRateCardPropsMapper: HeartRateCardPropsMapper,
    val weightStatsPropsMapper: WeightStatsPropsMapper,
    val stepsSourceMapper: StepsSourceMapper,
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
    val sleepScoreProvider: SleepScoreCalculator,
    val localizationProvider: LocalizedStrings,
    val dailySleepProvider: DailySleepProvider,
    val stressLevelCompactCardPropsMapper: StressLevelCompactCardPropsMapper,
    val availableCompactBlocksProvider: AvailableCompactBlocksProvider,
    val healthConnectBannerPropsMapper: HealthConnectBannerPropsMapper
) {
    // Shows whole hours only, or hours followed by the remaining minutes.
    fun formatDuration(totalMinutes: Int, locale: Locale): String {
        // Integer division and remainder split the total. For example, 125 minutes gives 2 hours
        // and 5 minutes, and 120 gives 2 hours and 0 minutes.
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        // The hours suffix is fetched with getFormattedString, while the minutes suffix uses
        // getString.
        val hoursShort = localizationProvider.getFormattedString(R.string.hours_short)
        val minutesShort = localizationProvider.getString(R.string.minutes_super_short)
        if (minutes == 0) {
            return "${formatNumber(hours, locale)}$hoursShort"
        }
        // Numbers go through formatNumber with the given locale, and a space separates the hours
        // part from the minutes part.
        return "${formatNumber(hours, locale)}$hoursShort ${formatNumber(minutes, locale)}$minutesShort"
    }

    companion object {

        val DEFAULT_SLEEP_GOAL: Duration = Duration.ofHours(8)

        fun buildStatistics(removeBandLocked: Boolean, showHealthConnect: Boolean): ArrayList<StatisticsItem> {
            // Each call builds a fresh mutable list in this base order, so callers may change it
            // without affecting later calls.
            val items = arrayListOf(
                StatisticsItem.WEIGHT,
                StatisticsItem.COMPACT_BLOCKS,
                StatisticsItem.WORKOUT,
                StatisticsItem.CALORIES,
                StatisticsItem.BAND_LOCKED
            )
            if (removeBandLocked) {
                items.remove(StatisticsItem.BAND_LOCKED)
            }
            if (showHealthConnect) {
                // Inserting at index 0 puts HEALTH_CONNECT first. With both flags true, the result
                // is HEALTH_CONNECT, WEIGHT, COMPACT_BLOCKS, WORKOUT, CALORIES.
                items.add(0, StatisticsItem.HEALTH_CONNECT)
            }
            return items
        }
    }
}
