/*
 * Handles MealDishesExpandClicked by passing the meal type and expanded flag from the action, plus
 * a state that resolveFendaDexState derives from the global state, to onMealDishesExpandClicked on
 * calorieTrackerMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class SubmitInputEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.MealDishesExpandClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.MealDishesExpandClicked, state: GlobalState) {
        action as CalorieTrackerAction.MealDishesExpandClicked
        state as GlobalState
        // The action's isExpanded is passed as isNowExpanded.
        dependencies.calorieTrackerMiddleware.onMealDishesExpandClicked(
            mealType = action.mealType,
            isNowExpanded = action.isExpanded,
            fendaDexState = state.resolveFendaDexState()
        )
    }
}
