package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * The action supplies the dish and day ids. The current plan is read from state at the moment of
 * the click.
 */
class MealPlanFlowLaunchSideEffect<InputState, S, A>(val feature: MealPlanFlowFeature) : ReduceHandler<DishClicked, GlobalState, ReduxAction> {
    override suspend fun invoke(action: DishClicked, globalState: GlobalState) = feature.mealPlanFlowLaunchMiddleware.openDishDetails(
        currentMealPlan = globalState.mealPlanState.currentMealPlanState.currentMealPlan,
        dishId = action.dishId,
        dayId = action.dayId,
        currentDayId = action.currentDayId,
        source = action.source,
    )
}
