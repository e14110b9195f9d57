/*
 * Declares the auto-login operations the side-effect handlers call: login by deep link or by
 * token, a login-state check from onboarding and install-config state, and an auto-fill attempt
 * with optional auth data.
 */
package onboarding.autologin

import buildinfo.BuildInfoState
import app.onboarding.OnboardingState
import profilesync.LoadState

interface OnboardingAutoLoginMiddleware {
    suspend fun loginWithDeepLink(deepLinkParams: InstallConfigDeepLinkParams, loadState: LoadState)

    suspend fun loginWithToken(ott: String)

    suspend fun handleLoginState(
        onboardingState: OnboardingState,
        installConfigState: InstallConfigState,
        loadState: LoadState
    )

    suspend fun handleAutoFill(
        onboardingState: OnboardingState,
        installConfigState: InstallConfigState,
        buildInfoState: BuildInfoState,
        authData: String?
    )
}
