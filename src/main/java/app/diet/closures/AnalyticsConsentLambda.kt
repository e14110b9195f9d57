/*
 * Forwards each analytics checkbox click to the shared dispatcher as an AnalyticsCheckboxClick
 * action.
 */
package app.diet.closures

import app.mealplan3.DietOnboardingAction

class AnalyticsConsentLambda(
    private val holder: ConsentActionHolder
) : suspend (CheckboxClickParams) -> Unit {

    override suspend fun invoke(value: CheckboxClickParams) {
        with(holder) {
            // The diet type and checked flag are passed through unchanged.
            actionDispatcher.dispatch(DietOnboardingAction.AnalyticsCheckboxClick(
                dietType = value.dietType,
                isChecked = value.isChecked
            ))
        }
    }
}
