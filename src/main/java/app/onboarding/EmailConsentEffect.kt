/*
 * Forwards the legal checkbox's checked flag and the current auth state to saveEmailConsent each
 * time LegalCheckboxChecked is handled.
 */
package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class EmailConsentEffect<InputState : Any, S : Any, A : Any> constructor(
    middleware: OnboardingReduxMiddleware
) : ReduceHandler<InputState, S, A> {
    private val middleware: OnboardingReduxMiddleware = middleware
    override suspend fun reduce(action: InputState, state: S) {
        var legalCheckboxChecked: OnboardingAction.LegalCheckboxChecked = action as OnboardingAction.LegalCheckboxChecked
        // The state is cast to GlobalState, the state type of install's scope, so that authState
        // can be read from it.
        var globalState: GlobalState = state as GlobalState
        middleware.onboardingMiddleware.saveEmailConsent(
            legalCheckboxChecked.checked,
            globalState.authState
        )
    }
}
