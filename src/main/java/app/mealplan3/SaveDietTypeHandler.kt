package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveDietTypeHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: InputState,
    ) {
        // The cast throws ClassCastException at runtime if any action other than GroceryListShared
        // is routed to this handler.
        val inputAction = action as MealPlanAction.GroceryListShared
        val inputState = state as GlobalState
        with(dependencies) {
            homeMealPlanMiddleware.handleGroceryListShared(
                weekNumber = inputAction.weekNumber,
                packageId = inputAction.packageName,
                mealPlanState = inputState.mealPlanState,
                userState = inputState.userState.userPropertiesState,
            )
        }
    }
}
