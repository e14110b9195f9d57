package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CloseEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for CalorieSettingsRestoreDefaultsClicked; the settings middleware call takes no
        // arguments from action or state.
        action as CalorieTrackerAction.CalorieSettingsRestoreDefaultsClicked
        state as GlobalState
        dependencies.calorieTrackerSettingsMiddleware.onRestoreDefaultsClicked()
    }
}
