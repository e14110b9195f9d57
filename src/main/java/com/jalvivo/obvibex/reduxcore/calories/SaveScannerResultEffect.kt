package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveScannerResultEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Other actions throw ClassCastException; afterwards action is smart-cast, which
            // exposes its edit fields.
            action as CalorieTrackerAction.DishAction.SaveEditedDishesClicked
            state as GlobalState
            // The edit lists come from the action; state is the tracker slice at dispatch time.
            calorieTrackerBraleRoMiddleware.saveEditedDishes(
                areDishesModified = action.areDishesModified,
                allRemovedItems = action.allRemovedItems,
                allModifiedItems = action.allModifiedItems,
                unmodifiedDishList = action.unmodifiedDishList,
                state = state.calorieTrackerState,
            )
        }
    }
}
