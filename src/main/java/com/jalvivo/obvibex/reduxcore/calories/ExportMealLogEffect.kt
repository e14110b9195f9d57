/*
 * Forwards DishLogAction.UpdateLoggedDish to exportMealLog on the calorie tracker middleware,
 * pairing the action's id and dishPortion with the current tracker state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ExportMealLogEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLogAction.UpdateLoggedDish, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.DishLogAction.UpdateLoggedDish, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.DishLogAction.UpdateLoggedDish
            state as GlobalState
            // action.id is passed under the name uniqueDishId, whereas ShowErrorMessageEffect
            // reads a field already named uniqueDishId from its own action.
            calorieTrackerMiddleware.exportMealLog(
                uniqueDishId = action.id,
                dishPortion = action.dishPortion,
                state = state.calorieTrackerState,
            )
        }
    }
}
