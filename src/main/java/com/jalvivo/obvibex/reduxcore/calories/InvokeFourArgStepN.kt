package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeFourArgStepN<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
        val a = action as CalorieTrackerAction.FoodScoreAction.LoadFoodScoreDetails
        val s = state as GlobalState
        val loadState = s.userState.userPropertiesState
        // isReload and errorType come straight from the action; only the calorie tracker slice of
        // state is forwarded.
        facade.foodScoreMiddleware.loadFoodScoreDetails(
            isReload = a.isReload,
            errorType = a.errorType,
            state = s.calorieTrackerState
        )
    }
}
