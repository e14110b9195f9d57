package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateGoalEffect<InputState, S, A>(
    private val owner: CaloriesDependencies,
) : ReduceHandler<CalorieTrackerAction.FoodScoreAction.MacrosBalanceItemClicked, GlobalState> {
   override suspend fun reduce(action: CalorieTrackerAction.FoodScoreAction.MacrosBalanceItemClicked, state: GlobalState) {
// Only the calorie tracker slice of global state is passed, together with the clicked macros.
owner.foodScoreMiddleware.onMacrosBalanceItemClicked(action.macros, state.calorieTrackerState)
    }
}
