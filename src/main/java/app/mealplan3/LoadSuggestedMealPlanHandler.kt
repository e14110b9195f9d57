package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadSuggestedMealPlanHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: InputState,
    ) {
        // Throws ClassCastException if anything other than ClearMealPlan reaches this handler.
        val inputAction = action as ClearMealPlan
        val inputState = state as GlobalState
        // Nothing from the state is read for this call.
        dependencies.debugMiddleware.clearMealPlan()
    }
}
