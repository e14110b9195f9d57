package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class ClearSelectionHandler<InputState, S, A> (
    private val services: MealPlanSideEffects
) : ReduceHandler<InputState, S, A> {
    /**
     * Back in diet onboarding needs no action data or global state.
     */
    override suspend fun reduce(action: DietOnboardingAction.BackClick, state: GlobalState) {
        services.dietConsentMiddleware.onBackClick()
    }
}
