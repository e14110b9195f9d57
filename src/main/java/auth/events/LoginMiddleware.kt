/*
 * Contract the login side-effect handlers call into: ClearAppData reaches handleLogin, LogOut
 * reaches handleLoginError, and LogOutOnPersonalDataRemoval reaches sendRecoveryEmail.
 */
package auth.events

import app.onboarding.OnboardingState
import app.personaldata.DeletionFlowState

interface LoginMiddleware {
    suspend fun handleLogin(resetDeviceData: Boolean, deletionFlowState: DeletionFlowState)
    suspend fun handleLoginError(
        onboardingState: OnboardingState,
        isAutoLogOut: Boolean,
        error: Throwable?,
        deletionFlowState: DeletionFlowState
    )

    suspend fun sendRecoveryEmail()
}
