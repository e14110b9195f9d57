/*
 * Handles MacrosEditClicked by asking the settings middleware to edit the clicked macronutrient;
 * neither global state nor any other action field is read.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class CancelEffect(@JvmField val host: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.MacrosEditClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.MacrosEditClicked, state: GlobalState) {
        with(host.calorieTrackerSettingsMiddleware) {
            editMacros(action.macronutrient)
        }
    }
}
