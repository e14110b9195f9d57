/*
 * Handles the EditAmountFieldFocused action by passing the whole action as focused, together with
 * only the calorieTrackerState slice of GlobalState, to
 * calorieTrackerMiddleware.onEditAmountFieldFocused on the injected CalorieTrackerStore.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeArgStepAB(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.EditAmountFieldFocused, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.EditAmountFieldFocused, state: GlobalState) {
            facade.calorieTrackerMiddleware.onEditAmountFieldFocused(
                focused = action,
                state = state.calorieTrackerState
            )
    }
}
