/*
 * On GroceryWeekSelected, passes the selected and current weeks from the action to the home
 * middleware's openMealSlot. It also passes the meal plan state and the user properties from the
 * global state.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadSelectedDishDetailsEffect(val deps: MealPlanFlowFeature) : ReduceHandler<MealPlanAction.GroceryWeekSelected, GlobalState, ReduxAction> {
    override suspend fun reduce(
            action: MealPlanAction.GroceryWeekSelected,
            inputState: GlobalState,
    ) {
        deps.homeMealPlanMiddleware.openMealSlot(
                action.selectedWeek,
                action.currentWeek,
                inputState.mealPlanState,
                inputState.userState.userPropertiesState
        )
    }
}
