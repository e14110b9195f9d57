/*
 * On DietOnboardingAction.NextClicked, calls dietConsentMiddleware.nextClicked with the diet type,
 * analytics-consent flag and source from the action, plus the consents state taken from the global
 * state, all passed as named arguments.
 */
package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class PinHandler<InputState, S, A> (
    private val services: MealPlanSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: DietOnboardingAction.NextClicked, state: GlobalState) {
        services.dietConsentMiddleware.nextClicked(
            dietType = action.dietType,
            isAnalyticsConsentAccepted = action.isAnalyticsConsentAccepted,
            consentsState = state.consentsState,
            source = action.source,
        )
    }
}
