/*
 * Forwards StoriesAction.BackClicked to mealPlanPreviewMiddleware.dismissPlan with only the
 * action's currentPageIndex; nothing is read from the global state for this call.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class DeleteHandler(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<StoriesAction.BackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: StoriesAction.BackClicked, state: GlobalState) {
        dependencies.mealPlanPreviewMiddleware.dismissPlan(
            action.currentPageIndex,
        )
    }
}
