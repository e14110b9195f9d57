package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class DeleteHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<InputState, S, A> {
    /**
     * Back on a stories page. Only the current page index is passed, no state.
     */
    override suspend fun reduce(action: StoriesAction.BackClicked, state: GlobalState) {
        dependencies.mealPlanPreviewMiddleware.handleBack(
            currentPage = action.currentPageIndex,
        )
    }
}
