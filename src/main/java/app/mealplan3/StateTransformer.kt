package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class StateTransformer<InputState : MealPlanAction.MealPlanLoaded, S : GlobalState, A>(
    private val handler: MealPlanFlowFeature,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        input: InputState,
        state: S,
    ) {
        // When a plan loads, starts the plan flow with it and the current calorie tracker state.
        handler.mealPlanFlowLaunchMiddleware.launch(
            mealPlanModel = input.currentMealPlan,
            calorieTrackerState = state.calorieTrackerState,
        )
    }
}
