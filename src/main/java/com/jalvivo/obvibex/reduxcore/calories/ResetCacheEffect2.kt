package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetCacheEffect2<InputState, S, A : CalorieTrackerAction.MacrosSettingsClicked>(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<InputState, GlobalState, CalorieTrackerAction.MacrosSettingsClicked> {

    /**
     * No arguments reach the settings middleware; both the click's action and the current state
     * are ignored.
     */
    override suspend fun reduce(
        action: CalorieTrackerAction.MacrosSettingsClicked,
        state: GlobalState
    ) = dependencies.calorieTrackerSettingsMiddleware.onMacrosSettingsClicked()
}
