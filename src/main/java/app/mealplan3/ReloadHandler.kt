/*
 * Reacts to StoriesAction.FinishStories by handing the global stories state to
 * mealPlanFlowLaunchMiddleware.loadDishes; the action's own fields play no part in the call.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class ReloadHandler(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<StoriesAction.FinishStories, GlobalState, ReduxAction> {
    override suspend fun reduce(action: StoriesAction.FinishStories, state: GlobalState) {
        dependencies.mealPlanFlowLaunchMiddleware.loadDishes(
            state.storiesState
        )
    }
}
