/*
 * Forwards DietOnboardingAction.ConsentRevoked to dietConsentMiddleware.consentRevoked, passing
 * the revoked consent type from the action and the user state from the global state as named
 * arguments.
 */
package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class MoveHandler<InputState, S, A> (
    private val services: MealPlanSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: DietOnboardingAction.ConsentRevoked, state: GlobalState) {
        services.dietConsentMiddleware.consentRevoked(
            consentType = action.consentType,
            userState = state.userState,
        )
    }
}
