package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeThreeArgStepR<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
            val a = action as CalorieTrackerAction.DishLogAction.PatchDishes
            val s = state as GlobalState
            // request and fromSource pass through unchanged; patching goes to
            // calorieTrackerMiddleware, not the AI scanner middleware.
            facade.calorieTrackerMiddleware.patchDishes(
                request = a.request,
                fromSource = a.fromSource,
                state = s.calorieTrackerState
            )
    }
}
