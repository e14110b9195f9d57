/*
 * Forwards DietOnboardingAction.PersonalizationCheckboxClick to
 * dietConsentMiddleware.personalizationCheckboxClick with the diet type and the new checked value
 * from the action; the global state is not read.
 */
package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class SwapHandler<InputState, S, A> (
    private val services: MealPlanSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: DietOnboardingAction.PersonalizationCheckboxClick, state: GlobalState) {
        services.dietConsentMiddleware.personalizationCheckboxClick(
            dietType = action.dietType,
            isChecked = action.isChecked,
        )
    }
}
