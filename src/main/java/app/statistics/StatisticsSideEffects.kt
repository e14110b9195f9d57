/*
 * Declares the effects the statistics screen triggers outside its reducer. Loading and refreshing
 * statistics are suspend calls, and logging a weight entry uses the current LoadState. It also
 * reports the same card statuses that ScreenViewed carries. updateStatisticsCards returns a
 * nullable Unit, so an implementation may return null.
 */
package app.statistics

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.StatisticsCardStatus
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import profilesync.LoadState

interface StatisticsSideEffects {
    suspend fun loadStatistics(state: LoadState)
    suspend fun refreshStatistics(swipeTriggered: Boolean, source: OpenStatisticsSource)
    fun logWeight(state: LoadState, weightKg: Double)
    fun updateStatisticsCards(
        source: OpenStatisticsSource,
        isBandConnected: Boolean,
        isWeightDataAvailable: Boolean,
        stepsDataStatus: StatisticsCardStatus,
        sleepDataStatus: StatisticsCardStatus,
        heartRateDataStatus: StatisticsCardStatus,
        accessSource: HealthConnectAccessSource,
        stressLevel: Int?,
    ): Unit?
}
