/*
 * Dispatches the bracelets action that opens the steps statistics dashboard, once, through the
 * given dispatcher.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import analytics.bracelet.BraceletsScreenAction
import app.redux.ActionDispatcher

internal suspend fun fitnessDataLoadingEffect2(
    actionDispatcher: ActionDispatcher,
) {
    actionDispatcher(BraceletsScreenAction.OpenStepsStatsDashboard)
}
