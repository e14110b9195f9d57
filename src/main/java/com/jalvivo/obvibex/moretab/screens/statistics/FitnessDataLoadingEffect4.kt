/*
 * Dispatches the bracelets action that opens the heart-rate statistics dashboard once through the
 * given dispatcher.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import analytics.bracelet.BraceletsScreenAction
import app.redux.ActionDispatcher

internal suspend fun fitnessDataLoadingEffect4(
    actionDispatcher: ActionDispatcher,
) {
    actionDispatcher(BraceletsScreenAction.OpenHeartRateStatsDashboard)
}
