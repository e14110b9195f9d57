/*
 * Handles going back from the diet step. BackClicked is always dispatched first, and the diet is
 * then stored as a parameter only when one was given.
 */
package app.onboarding.diet

import app.diet2.Diet
import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher

class DietTypesUpdateEffect(
    private val actionDispatcher: ActionDispatcher
) {

    suspend operator fun invoke(diet: Diet?) {
        actionDispatcher.dispatch(OnboardingAction.BackClicked)
        if (diet != null) {
            actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(diet))
        }
    }
}
