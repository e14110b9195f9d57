/*
 * Handles CalorieSettingsRestoreDefaultsClicked by calling onRestoreDefaultsClicked on
 * calorieTrackerSettingsMiddleware; neither the action nor the global state is passed along.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CloseEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.CalorieSettingsRestoreDefaultsClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.CalorieSettingsRestoreDefaultsClicked, state: GlobalState) {
        // Takes no arguments from this dispatch.
        dependencies.calorieTrackerSettingsMiddleware.onRestoreDefaultsClicked()
    }
}
