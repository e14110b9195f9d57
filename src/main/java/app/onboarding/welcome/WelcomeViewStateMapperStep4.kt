package app.onboarding.welcome

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher

class WelcomeViewStateMapperStep4(private val sink: ActionDispatcher) {
    /**
     * Always starts sign-up with the fixed argument 0; callers cannot choose another.
     */
    suspend operator fun invoke() {
        sink.dispatch(OnboardingAction.StartSignUpFlow(0))
    }
}
