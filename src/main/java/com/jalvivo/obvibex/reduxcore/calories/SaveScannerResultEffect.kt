/*
 * On DishAction.SaveEditedDishesClicked, passes the edit outcome to saveEditedDishes on the
 * BraleRo middleware together with the tracker state. The outcome is whether dishes were modified,
 * the removed items, the modified items and the unmodified list.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveScannerResultEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishAction.SaveEditedDishesClicked, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.SaveEditedDishesClicked, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.DishAction.SaveEditedDishesClicked
            state as GlobalState
            // All four edit fields are passed through from the action unchanged. This handler does
            // no merging, so keeping the removed, modified and unmodified lists consistent is up
            // to whoever builds the action.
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
