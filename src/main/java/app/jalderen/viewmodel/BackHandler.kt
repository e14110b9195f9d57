/*
 * Dispatches the close action for the health data processing screen when invoked.
 */
package app.jalderen.viewmodel

import app.redux.ActionDispatcher
import app.onboarding.OnboardingAction

class BackHandler(private val actionDispatcher: ActionDispatcher) {

    suspend operator fun invoke() {
        actionDispatcher.dispatch(OnboardingAction.HealthDataProcessingScreenClose)
    }
}
