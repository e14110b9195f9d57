/*
 * Handles CalorieSettingsRestoreDefaultsConfirmed by calling onRestoreDefaultsConfirmed on
 * calorieTrackerSettingsMiddleware, with nothing taken from the action or the global state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ObserveEffect2(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.CalorieSettingsRestoreDefaultsConfirmed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.CalorieSettingsRestoreDefaultsConfirmed, state: GlobalState) {
        action as CalorieTrackerAction.CalorieSettingsRestoreDefaultsConfirmed
        state as GlobalState
        // Sibling handlers route the clicked and cancelled restore-defaults actions to the same
        // middleware.
        dependencies.calorieTrackerSettingsMiddleware.onRestoreDefaultsConfirmed()
    }
}
