/*
 * Dispatches the statistics screen's TrackCustomActivityClicked action once through the given
 * dispatcher, then returns.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import app.redux.ActionDispatcher
import app.statistics.StatisticsScreenAction

internal suspend fun fitnessDataLoadedEffect(
    actionDispatcher: ActionDispatcher,
) {
    actionDispatcher(StatisticsScreenAction.TrackCustomActivityClicked)
}
