package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Ignores the state and only forwards BackClicked to the launch middleware's reset, its back step.
 */
class NavigateBackEffect(val deps: MealPlanFlowFeature) : ReduceHandler<DishDetailsEvent.BackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
            action: DishDetailsEvent.BackClicked,
            inputState: GlobalState
    ) {
        deps.mealPlanFlowLaunchMiddleware.reset()
    }
}
