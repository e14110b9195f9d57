/*
 * Forwards each personalization checkbox click to the shared dispatcher as a
 * PersonalizationCheckboxClick action.
 */
package app.diet.closures

import app.mealplan3.DietOnboardingAction

class PersonalizationConsentLambda(
    private val holder: ConsentActionHolder
) : suspend (CheckboxClickParams) -> Unit {

    override suspend fun invoke(value: CheckboxClickParams) {
        with(holder) {
            // The diet type and checked flag are copied into the action unchanged.
            actionDispatcher.dispatch(DietOnboardingAction.PersonalizationCheckboxClick(
                dietType = value.dietType,
                isChecked = value.isChecked
            ))
        }
    }
}
