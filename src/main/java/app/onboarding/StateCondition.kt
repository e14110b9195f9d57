/*
 * Decides whether the enqueued JaldeRen acceptance may run: it holds only when onboarding is
 * InProgress with the acceptance enqueued, device auth is Started or Error, and the agreement is
 * Accepted.
 */
package app.onboarding

import app.chat.factory.GlobalState
import app.onboarding.OnboardingState.InProgress
import user.AgreementAcceptance
import app.userauth.flow.AuthState

internal val InProgressAcceptanceCondition = stateCondition@{ globalState: GlobalState ->
    val onboardingState = globalState.onboardingState
    val userState = globalState.userState
    return@stateCondition ((onboardingState is InProgress)
            && onboardingState.isJaldeRenAcceptanceEnqueued
            && ((userState.userSessionState.deviceAuthState is AuthState.Started)
                    || (userState.userSessionState.deviceAuthState is AuthState.Error))
            && userState.agreementStatus is AgreementAcceptance.Accepted)
}
