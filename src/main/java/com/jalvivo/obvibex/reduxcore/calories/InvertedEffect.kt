/*
 * Forwards a cancel-edit click, together with the tracker slice, to onCancelEditClicked.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class InvertedEffect(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.DishAction.CancelEditClicked, GlobalState, ReduxAction> {

    /**
     * The second argument is the negation of canBeCanceled, so an action with canBeCanceled true
     * passes false; areDishesModified is passed unchanged.
     */
    override suspend fun reduce(
        action: CalorieTrackerAction.DishAction.CancelEditClicked,
        state: GlobalState
    ) = dependencies.calorieTrackerBraleRoMiddleware
        .onCancelEditClicked(state.calorieTrackerState, !action.canBeCanceled, action.areDishesModified)

}
