/*
 * Handles CalorieSettingsUnitClicked by calling onUnitClicked on calorieTrackerSettingsMiddleware,
 * passing nothing from the action or state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DeleteEffect2(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.CalorieSettingsUnitClicked, GlobalState, ReduxAction> {

    /**
     * reduce finishes only after onUnitClicked has returned.
     */
    override suspend fun reduce(action: CalorieTrackerAction.CalorieSettingsUnitClicked, state: GlobalState) {
        dependencies.calorieTrackerSettingsMiddleware.onUnitClicked()
    }
}
