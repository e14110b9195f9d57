package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler

class MealPlanLoggedEntriesHandler<T, InputState : GlobalState>(
    private val dependencies: MealPlanFlowFeature,
) : ConditionalEffectHandler<T, InputState> {

    /**
     * The action must be a List<LoggedMealPlanEntry>. Any other type fails the cast at runtime.
     */
    override suspend fun handle(action: T?, state: InputState) {
        dependencies.mealPlanFlowLaunchMiddleware.loadDishList(
            state.mealPlanState.currentMealPlanState.currentMealPlan,
            action as List<LoggedMealPlanEntry>,
        )
    }
}
