package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class PairedEffect<InputState, S, A : CalorieTrackerAction.MacrosEditSaveClicked>(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<InputState, GlobalState, CalorieTrackerAction.MacrosEditSaveClicked> {

    /**
     * Sends both the new and the previous macros goal; global state is not read, so only the
     * action drives saving.
     */
    override suspend fun reduce(
        action: CalorieTrackerAction.MacrosEditSaveClicked,
        state: GlobalState
    ) = dependencies.calorieTrackerSettingsMiddleware
        .saveMacrosGoal(action.macrosGoal, action.previousGoal)

}
