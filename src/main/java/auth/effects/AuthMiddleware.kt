/*
 * Declares the authentication operations that the effect handlers in this package call through
 * host.middleware. Each handler maps one redux action, plus values read from GlobalState, onto one
 * of these methods. Most are suspend functions and must run inside a coroutine. clearSession,
 * setAuthSource, trackAuthEvent and resetAuthFlow are plain calls.
 */
package auth.effects

import app.onboarding.OnboardingState
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import auth.events.LoginState
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import app.di.factory4.PridaTroState
import permissions.PermissionState
import profilesync.LoadState
import profilesync.UserState

interface AuthMiddleware {
    suspend fun startSignIn(authSource: AuthSource)
    suspend fun cancelSignIn()
    /**
     * Takes the resolved subtype of PridaTroState, so callers must narrow the state first, as
     * AuthEmailLoginStateCheck does with a cast.
     */
    suspend fun loginWithConsents(userState: UserState,
                                  consentsState: ConsentsState,
                                  pridaTroState: PridaTroState.Resolved,
                                  authSource: AuthSource,
                                  purchaseState: PurchaseState,
                                  hasBandConfig: Boolean,
                                  hasScaleConfig: Boolean,
                                  isShownOptionB: Boolean,
                                  isQrCodeMode: Boolean)
    fun clearSession()

    fun setAuthSource(authSource: AuthSource)

    fun trackAuthEvent(authSource: AuthSource)

    /**
     * Both arguments may be null, and the fast-login back handler passes the action's values
     * through unchanged.
     */
    suspend fun fastLogin(source: FastLoginSource?, email: String?)

    suspend fun registerWithEmail(authSource: AuthSource, email: String, password: String)

    suspend fun verifyEmail(onboardingState: OnboardingState, token: String, loginState: LoginState)

    suspend fun sendCode(authSource: AuthSource)

    suspend fun closeAuth(authSource: AuthSource)

    suspend fun restorePurchases(permissionState: PermissionState)

    suspend fun changePassword(authSource: AuthSource,
                               email: String,
                               password: String,
                               userPropertiesState: LoadState)

    suspend fun showError(authSource: AuthSource)

    /**
     * The token is nullable here, unlike the token of verifyEmail.
     */
    suspend fun loginWithSocial(onboardingState: OnboardingState, token: String?, loginState: LoginState)

    fun resetAuthFlow()

    suspend fun resendEmail(authSource: AuthSource)
}
