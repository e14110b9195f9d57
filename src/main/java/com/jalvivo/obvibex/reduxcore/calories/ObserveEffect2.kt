package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ObserveEffect2<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for CalorieSettingsRestoreDefaultsConfirmed; any other action type fails the cast
        // with ClassCastException.
        action as CalorieTrackerAction.CalorieSettingsRestoreDefaultsConfirmed
        state as GlobalState
        dependencies.calorieTrackerSettingsMiddleware.onRestoreDefaultsConfirmed()
    }
}
