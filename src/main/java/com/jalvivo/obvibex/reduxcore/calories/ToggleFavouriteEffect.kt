/*
 * Routes DishAction.ExitPopupClick to toggleFavourite on the BraleRo middleware, forwarding the
 * action's isExit flag.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ToggleFavouriteEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishAction.ExitPopupClick, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.ExitPopupClick, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.DishAction.ExitPopupClick
            state as GlobalState
            // isExit is the only input and state is not passed, so the popup choice reaches
            // toggleFavourite only through that flag.
            calorieTrackerBraleRoMiddleware.toggleFavourite(
                isExit = action.isExit,
            )
        }
    }
}
