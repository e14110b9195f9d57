/*
 * Suspend callable that dispatches the onboarding back-clicked action through the mapper's
 * dispatcher.
 */
package app.onboarding.ui

import app.onboarding.OnboardingAction

class BmiMapToViewStateLambda(private val mapper: BmiViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(OnboardingAction.BackClicked)
    }
}
