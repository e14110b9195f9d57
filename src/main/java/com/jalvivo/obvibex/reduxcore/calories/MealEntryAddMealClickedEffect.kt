/*
 * Handles AddMealClicked by calling addMeal on the calorie tracker middleware with the action's
 * meal type and two slices of the global state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import redux.ReduxAction

internal class MealEntryAddMealClickedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.MealEntryAction.AddMealClicked, GlobalState, ReduxAction> {
    /**
     * Adds a meal of the action's type with the current focus state.
     */
    override suspend fun reduce(action: CalorieTrackerAction.MealEntryAction.AddMealClicked, state: GlobalState) {
        // resolveFendaDexState is an extension on GlobalState imported from the fendadex package,
        // and it is called anew on each action rather than kept by this effect.
        dependencies.calorieTrackerMiddleware.addMeal(action.mealType, state.calorieTrackerState, state.resolveFendaDexState())
    }
}
