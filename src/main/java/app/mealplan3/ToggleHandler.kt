/*
 * Forwards DietOnboardingAction.AnalyticsCheckboxClick to
 * dietConsentMiddleware.analyticsCheckboxClick with the action's diet type and checked value as
 * named arguments; nothing comes from the global state.
 */
package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class ToggleHandler<InputState, S, A> (
    private val services: MealPlanSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: DietOnboardingAction.AnalyticsCheckboxClick, state: GlobalState) {
        services.dietConsentMiddleware.analyticsCheckboxClick(
            dietType = action.dietType,
            isChecked = action.isChecked,
        )
    }
}
