package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SelectMealPlanHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: InputState,
    ) {
        val inputAction = action as CloseStories
        val inputState = state as GlobalState
        with(dependencies) {
            // Receives the page index at close time along with the stories state from this reduce.
            mealPlanFlowLaunchMiddleware.handleStoriesClosed(
                storyCurrentIndex = inputAction.currentPageIndex,
                storiesState = inputState.storiesState,
            )
        }
    }
}
