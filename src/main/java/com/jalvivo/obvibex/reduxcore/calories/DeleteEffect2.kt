package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DeleteEffect2<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for CalorieSettingsUnitClicked; the settings middleware takes no arguments from
        // action or state.
        action as CalorieTrackerAction.CalorieSettingsUnitClicked
        state as GlobalState
        dependencies.calorieTrackerSettingsMiddleware.onUnitClicked()
    }
}
