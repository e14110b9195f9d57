/*
 * On StoriesAction.NextClicked, calls mealPlanPreviewMiddleware.showPlan with the page index from
 * the action and the whole stories state from the global state, in that positional order.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class RemoveHandler(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<StoriesAction.NextClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: StoriesAction.NextClicked, state: GlobalState) {
        dependencies.mealPlanPreviewMiddleware.showPlan(
            action.currentPageIndex,
            state.storiesState,
        )
    }
}
