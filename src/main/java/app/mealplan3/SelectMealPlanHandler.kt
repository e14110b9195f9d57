/*
 * Handles CloseStories by calling the flow-launch middleware's loadDishesForDay with the action's
 * current page index and the stories state.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SelectMealPlanHandler(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<StoriesAction.CloseStories, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: StoriesAction.CloseStories,
        state: GlobalState,
    ) {
        val inputAction = action as StoriesAction.CloseStories
        val inputState = state as GlobalState
        with(dependencies) {
            // Only the stories state is read from the global state, and no user or meal plan state
            // is passed.
            mealPlanFlowLaunchMiddleware.loadDishesForDay(
                inputAction.currentPageIndex,
                inputState.storiesState,
            )
        }
    }
}
