package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeContinuationStepJ<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
            val a = action as CalorieTrackerAction.DishAction.RemoveAllScannedDishes
            val s = state as GlobalState
            // The middleware does the removal; this handler only passes along the calorie tracker
            // state slice.
            facade.calorieTrackerBraleRoMiddleware.removeAllScannedDishes(
                state = s.calorieTrackerState
            )
    }
}
