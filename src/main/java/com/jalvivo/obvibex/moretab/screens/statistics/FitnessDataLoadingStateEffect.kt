/*
 * Requests a statistics refresh by dispatching one RefreshStatistics action that carries the swipe
 * flag and the opening source unchanged; the function makes no checks of its own.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import app.redux.ActionDispatcher
import app.statistics.StatisticsScreenAction

internal suspend fun fitnessDataLoadingStateEffect(
    actionDispatcher: ActionDispatcher,
    swipeTriggered: Boolean,
    source: OpenStatisticsSource,
) {
    actionDispatcher(
        StatisticsScreenAction.RefreshStatistics(
            swipeTriggered = swipeTriggered,
            source = source
        )
    )
}
