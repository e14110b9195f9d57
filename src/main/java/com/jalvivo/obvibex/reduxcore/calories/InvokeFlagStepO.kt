package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeFlagStepO(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.FoodScoreAction.DoneClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.FoodScoreAction.DoneClicked, state: GlobalState) {
            // isDone is hard-coded to true; no value from the DoneClicked action affects this
            // call.
            facade.foodScoreMiddleware.onDoneClicked(
                state = state.calorieTrackerState,
                isDone = true
            )
    }
}
