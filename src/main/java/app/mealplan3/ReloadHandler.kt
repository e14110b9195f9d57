package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class ReloadHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<InputState, S, A> {
    /**
     * When stories finish, reloads the launch flow with the current stories state.
     */
    override suspend fun reduce(action: StoriesAction.FinishStories, state: GlobalState) {
        dependencies.mealPlanFlowLaunchMiddleware.reload(
            storiesState = state.storiesState
        )
    }
}
