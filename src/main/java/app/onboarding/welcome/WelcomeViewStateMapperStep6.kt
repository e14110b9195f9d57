/*
 * Dispatches OpenWelcomeBackFlow with the given email, passing the string through without any
 * check.
 */
package app.onboarding.welcome

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher

class WelcomeViewStateMapperStep6(private val sink: ActionDispatcher) {
    suspend operator fun invoke(email: String) {
        sink.dispatch(OnboardingAction.OpenWelcomeBackFlow(email))
    }
}
