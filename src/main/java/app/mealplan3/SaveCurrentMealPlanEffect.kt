package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Handles DishDetailsAction.Reset by saving the meal plan from the input state's current dish
 * details and unit setting.
 */
class SaveCurrentMealPlanEffect<InputState, S, A>(val deps: MealPlanFlowFeature) : ReduceHandler<GlobalState, DishDetailsAction.Reset, S, A> {
    override suspend fun reduce(
            action: DishDetailsAction.Reset,
            inputState: GlobalState
    ) {
        deps.dishDetailsMiddleware.saveCurrentMealPlan(
                dishDetailsState = inputState.mealPlanState.dishDetailsState.currentDishDetailsState,
                units = inputState.deviceSettingsState.units
        )
    }
}
