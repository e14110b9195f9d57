package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class RemoveHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<InputState, S, A> {
    /**
     * Next on a stories page. The stories state is passed along with the current page index.
     */
    override suspend fun reduce(action: StoriesAction.NextClicked, state: GlobalState) {
        dependencies.mealPlanPreviewMiddleware.handleNext(
            currentPage = action.currentPageIndex,
            state = state.storiesState,
        )
    }
}
