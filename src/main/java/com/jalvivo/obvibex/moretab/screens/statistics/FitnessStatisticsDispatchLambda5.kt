/*
 * Dispatches StressLevelCompactBlockClicked through the shared action dispatcher of the mapper
 * whenever invoke runs.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import app.statistics.StatisticsScreenAction

class FitnessStatisticsDispatchLambda5(
    private val mapper: FitnessStatisticsViewStateMapper
) {
    suspend fun invoke() {
        with(mapper) {
            actionDispatcher.dispatch(StatisticsScreenAction.StressLevelCompactBlockClicked)
        }
    }
}
