/*
 * Forwards a dish click, together with the current meal plan, to the launch delegate's
 * openDishDetails.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class MealPlanFlowLaunchSideEffect(val feature: MealPlanFlowFeature) : ReduceHandler<DishDetailsEvent.DishClicked, GlobalState, ReduxAction> {
    /**
     * The dish id, both day ids and the source come from the action, and only the current meal
     * plan is read from global state. The call's result is returned.
     */
    override suspend fun reduce(action: DishDetailsEvent.DishClicked, globalState: GlobalState) = feature.mealPlanFlowLaunchMiddleware.openDishDetails(
        globalState.mealPlanState.currentMealPlanState.currentMealPlan,
        action.dishId,
        action.dayId,
        action.currentDayId,
        action.source,
    )
}
