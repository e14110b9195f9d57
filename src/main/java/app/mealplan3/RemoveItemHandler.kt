package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class RemoveItemHandler<InputState, S, A> (
    private val services: MealPlanSideEffects
) : ReduceHandler<InputState, S, A> {
    /**
     * Reports the screen view for the diet type. Global state is not read.
     */
    override suspend fun reduce(action: DietOnboardingAction.ScreenViewed, state: GlobalState) {
        services.dietConsentMiddleware.screenViewed(action.dietType)
    }
}
