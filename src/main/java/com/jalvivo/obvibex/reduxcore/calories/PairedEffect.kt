/*
 * Saves an edited macros goal by passing the action's new macrosGoal and its previousGoal to the
 * settings middleware; the global state is not read.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class PairedEffect(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.MacrosEditSaveClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: CalorieTrackerAction.MacrosEditSaveClicked,
        state: GlobalState
    ) = dependencies.calorieTrackerSettingsMiddleware
        .saveMacrosGoal(action.macrosGoal, action.previousGoal)

}
