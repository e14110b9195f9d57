/*
 * Handles DishAction.CloseFeedbackForm by calling
 * calorieTrackerBraleRoMiddleware.closeFeedbackForm with no arguments; neither the action nor any
 * slice of GlobalState is forwarded to it.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeNoArgStepB(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishAction.CloseFeedbackForm, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.CloseFeedbackForm, state: GlobalState) {
        val theAction = action as CalorieTrackerAction.DishAction.CloseFeedbackForm
        val theState = state as GlobalState
        facade.calorieTrackerBraleRoMiddleware.closeFeedbackForm()
    }
}
