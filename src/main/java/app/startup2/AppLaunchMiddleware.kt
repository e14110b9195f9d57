/*
 * Declares the launch operations that the side-effect handlers delegate to. The parameter types of
 * handleDeepLink require user properties that are already loaded and a known agreement status.
 */
package app.startup2

import agreement.AgreementState
import app.deeplink3.DeepLink
import app.deeplink3.LaunchModel
import profilesync.LoadState

interface AppLaunchMiddleware {
    fun trackLaunch(launchModel: LaunchModel)
    suspend fun onAppLaunch()
    suspend fun handleDeepLink(
        deepLink: DeepLink,
        userPropertiesLoadState: LoadState.Loaded,
        agreementState: AgreementState.HasAgreementStatus,
    )
    fun resetLaunchState()
}
