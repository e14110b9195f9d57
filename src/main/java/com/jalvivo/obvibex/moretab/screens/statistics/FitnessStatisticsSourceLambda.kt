/*
 * Requests a statistics refresh by dispatching RefreshStatistics with the isHCAvailable flag and
 * the open source passed to invoke, through the dispatcher of the mapper.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import app.statistics.StatisticsScreenAction

class FitnessStatisticsSourceLambda(
    private val mapper: FitnessStatisticsViewStateMapper
) {
    suspend fun invoke(isHCAvailable: Boolean, source: OpenStatisticsSource) {
        with(mapper) {
            actionDispatcher.dispatch(StatisticsScreenAction.RefreshStatistics(isHCAvailable, source))
        }
    }
}
