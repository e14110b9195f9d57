/*
 * Dispatches TrackCustomActivityClicked once, the same action that fitnessDataLoadedEffect sends,
 * through the given dispatcher.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import app.redux.ActionDispatcher
import app.statistics.StatisticsScreenAction

internal suspend fun fitnessDataLoadingEffect7(
    actionDispatcher: ActionDispatcher,
) {
    actionDispatcher(StatisticsScreenAction.TrackCustomActivityClicked)
}
