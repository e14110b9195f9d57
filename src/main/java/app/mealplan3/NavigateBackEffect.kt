package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Ignores the state and only forwards BackClicked to the launch middleware's navigateBack.
 */
class NavigateBackEffect<InputState, S, A>(val deps: MealPlanFlowFeature) : ReduceHandler<GlobalState, DishDetailsEvent.BackClicked, S, A> {
    override suspend fun reduce(
            action: DishDetailsEvent.BackClicked,
            inputState: GlobalState
    ) {
        deps.mealPlanFlowLaunchMiddleware.navigateBack()
    }
}
