/*
 * Dispatches the statistics screen's StressLevelCompactBlockClicked action once through the given
 * dispatcher, then returns.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import app.redux.ActionDispatcher
import app.statistics.StatisticsScreenAction

internal suspend fun fitnessDataLoadingEffect6(
    actionDispatcher: ActionDispatcher,
) {
    actionDispatcher(StatisticsScreenAction.StressLevelCompactBlockClicked)
}
