/*
 * Declares the operations the fast-login flow calls on its host. Navigation, popups and screen
 * openings are plain functions. Token, policy, email, user-state and email-existence work is done
 * by suspend functions that must run in a coroutine. Every member returns a nullable type (Unit?
 * or Any?), so callers get no typed result back.
 */
package fastlogin

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import profilesync.UserState

public interface FastLoginView {
    public fun navigateBack(): Unit?

    public fun showFastLoginError(): Unit?

    public suspend fun loadFastLoginToken(): Any?

    public suspend fun loadPolicy(
        source: FastLoginSource,
        type: PolicyType,
    ): Any?

    public suspend fun sendFastLoginEmail(
        email: String,
        isAgreementAccepted: Boolean,
        source: FastLoginSource,
    ): Any?

    public suspend fun loadUserState(userState: FastLoginState): Any?

    public fun openEmailInbox(source: FastLoginSource): Unit?

    public fun openInboxSelector(source: FastLoginSource): Unit?

    public fun openLoginWithPassword(source: FastLoginSource): Unit?

    public fun openPolicyScreen(userState: UserState, source: FastLoginSource): Unit?

    public suspend fun checkEmailExists(email: String?): Any?

    public fun showWelcomeBackPopup(source: FastLoginSource, email: String?): Unit?

    public fun hideWelcomeBackPopup(): Unit?

    public fun setAgreementAccepted(value: Boolean): Unit?
}
