/*
 * Reports a loaded statistics screen view by dispatching one ScreenViewed action through the
 * dispatcher of the mapper. The constructor captures the bracelet state and the card props. When
 * invoke runs, it turns them into per-card EMPTY or NOT_EMPTY statuses at call time. It always
 * sends didLoad as true. The access source and the last stress level pass through unchanged.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import app.band.state.BraceletsState
import bracelets.ConnectionState
import app.statistics.cards.HeartRateCompactCardProps
import app.statistics.cards.SleepCompactCardProps
import app.statistics.cards.StepsCompactCardProps
import app.statistics.cards.StressLevelCompactCardProps
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.StatisticsCardStatus
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import app.statistics.StatisticsScreenAction
import weightprogress.WeightProgress

class FitnessStatisticsLoadedStateLambda(
    private val mapper: FitnessStatisticsViewStateMapper,
    private val dataState: BraceletsState,
    private val summary: WeightProgress.WeightProgressValues,
    private val stepsStats: StepsCompactCardProps,
    private val sleepStats: SleepCompactCardProps,
    private val heartRateStats: HeartRateCompactCardProps,
    private val healthConnectAccessSource: HealthConnectAccessSource,
    private val stressLevelStats: StressLevelCompactCardProps
) {
    suspend fun invoke(source: OpenStatisticsSource) {
        with(mapper) {
            // didConnect is true only for ConnectionState.Connected, and every other connection
            // state reports false. Stress level is not reduced to a status here: lastStressLevel
            // is forwarded as it is.
            actionDispatcher.dispatch(
                StatisticsScreenAction.ScreenViewed(
                    source = source,
                    didConnect = dataState.connectionState is ConnectionState.Connected,
                    didLoad = true,
                    stepsDataStatus = if ((stepsStats.todaySteps ?: 0) > 0) {
                        // A null todaySteps counts as 0, so null, zero or negative counts give
                        // EMPTY, while 4500 steps gives NOT_EMPTY.
                        StatisticsCardStatus.NOT_EMPTY
                    } else {
                        StatisticsCardStatus.EMPTY
                    },
                    sleepDataStatus = if ((sleepStats.sleepScore ?: 0) > 0) {
                        // The same rule applies to sleepScore: null or 0 gives EMPTY, and a score
                        // of 72 gives NOT_EMPTY.
                        StatisticsCardStatus.NOT_EMPTY
                    } else {
                        StatisticsCardStatus.EMPTY
                    },
                    heartRateDataStatus = if (heartRateStats.bpm != 0) {
                        // Heart rate uses a not-equal test instead of greater-than, so only a bpm
                        // of exactly 0 yields EMPTY.
                        StatisticsCardStatus.NOT_EMPTY
                    } else {
                        StatisticsCardStatus.EMPTY
                    },
                    healthConnectAccessSource = healthConnectAccessSource,
                    stressLevelDataStatus = stressLevelStats.lastStressLevel
                )
            )
        }
    }
}
