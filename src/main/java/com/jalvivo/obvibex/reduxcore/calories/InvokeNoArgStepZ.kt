/*
 * Handles MacrosRestoreDefaultsClicked by calling
 * calorieTrackerSettingsMiddleware.onMacrosRestoreDefaultsClicked with no arguments; nothing from
 * the action or GlobalState is passed on.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeNoArgStepZ(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.MacrosRestoreDefaultsClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.MacrosRestoreDefaultsClicked, state: GlobalState) {
        facade.calorieTrackerSettingsMiddleware.onMacrosRestoreDefaultsClicked()
    }
}
