/*
 * Dispatches StartForgotPasswordFlow to the action sink each time it is invoked; it takes no
 * input.
 */
package app.onboarding.welcome

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher

class WelcomeViewStateMapperStep5(private val sink: ActionDispatcher) {
    suspend operator fun invoke() {
        sink.dispatch(OnboardingAction.StartForgotPasswordFlow)
    }
}
