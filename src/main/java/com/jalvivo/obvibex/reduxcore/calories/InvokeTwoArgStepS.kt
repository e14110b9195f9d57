package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeTwoArgStepS<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
        override suspend fun reduce(action: Any?, state: Any?) {
            val a = action as CalorieTrackerAction.DishAction.UpdateDishes
            val s = state as GlobalState
            // The action's dishList is passed as updatedDishList, because the action and the
            // middleware use different parameter names.
            facade.calorieTrackerBraleRoMiddleware.updateDishes(
                state = s.calorieTrackerState,
                updatedDishList = a.dishList
            )
    }
}
