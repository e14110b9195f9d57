/*
 * Dispatches the screen-agreed action for health data processing when invoked, despite the viewed
 * name.
 */
package app.jalderen.viewmodel

import app.redux.ActionDispatcher
import app.onboarding.OnboardingAction

class ViewedHandler(private val actionDispatcher: ActionDispatcher) {

    suspend operator fun invoke() {
        actionDispatcher.dispatch(OnboardingAction.HealthDataProcessingScreenAgreed)
    }
}
