package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler

class MealPlanLoggedEntriesHandler<T, InputState : GlobalState>(
    private val dependencies: MealPlanFlowFeature,
) : ConditionalEffectHandler<T, InputState> {

    /**
     * The action is today's tracker dishes (null while the tracker is not loaded), from which the logged
     * meal plan entries are made.
     */
    override suspend fun handle(action: T?, state: InputState) {
        dependencies.mealPlanFlowLaunchMiddleware.loadDishList(
            state.mealPlanState.currentMealPlanState.currentMealPlan,
            action as List<*>?,
        )
    }
}
