/*
 * Suspend callback with no arguments. Each call dispatches the onboarding BackClick action through
 * the held mapper's action dispatcher.
 */
package app.diet.closures

import app.mealplan3.DietOnboardingAction

public class LoadConsentsSuspendFunction(_arg: DiabetesConsentViewStateMapper) : suspend () -> Unit {
    public val diabetesDietActionHolder: DiabetesConsentViewStateMapper

    init {
        diabetesDietActionHolder = _arg
    }

    public override suspend operator fun invoke() {
        diabetesDietActionHolder.actionDispatcher
            .dispatch(DietOnboardingAction.BackClick)
    }
}
