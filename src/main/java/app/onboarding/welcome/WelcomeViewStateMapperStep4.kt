package app.onboarding.welcome

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher

class WelcomeViewStateMapperStep4(private val sink: ActionDispatcher) {
    /**
     * Always starts sign-up; the action carries no arguments, so callers cannot choose any.
     */
    suspend operator fun invoke() {
        sink.dispatch(OnboardingAction.StartSignUpFlow())
    }
}
