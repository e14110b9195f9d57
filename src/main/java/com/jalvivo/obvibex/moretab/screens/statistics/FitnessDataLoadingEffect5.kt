/*
 * Dispatches OpenSleepStatsDashboard once, the same action that fitnessDataLoadingEffect3 sends,
 * through the given dispatcher.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import analytics.bracelet.BraceletsScreenAction
import app.redux.ActionDispatcher

internal suspend fun fitnessDataLoadingEffect5(
    actionDispatcher: ActionDispatcher,
) {
    actionDispatcher(BraceletsScreenAction.OpenSleepStatsDashboard)
}
