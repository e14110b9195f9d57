/*
 * Forwards DietOnboardingAction.PolicyClicked to dietConsentMiddleware.policyClicked with the
 * action's diet type and policy type as named arguments; nothing is read from the global state.
 */
package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class NotifyHandler<InputState, S, A> (
    private val services: MealPlanSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: DietOnboardingAction.PolicyClicked, state: GlobalState) {
        services.dietConsentMiddleware.policyClicked(
            dietType = action.dietType,
            policyType = action.policyType,
        )
    }
}
