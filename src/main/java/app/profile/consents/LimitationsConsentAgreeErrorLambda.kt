/*
 * Error callback given to WithdrawConsentNew by LimitationsConsentAgreeClickedLambda. It ignores
 * the consent type and forwards the error to showSendError.
 */
package app.profile.consents

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class LimitationsConsentAgreeErrorLambda(
     @JvmField val `this$0`: ProfileMiddlewareImpl,
 ) : suspend (ConsentType, Throwable) -> Unit {
    override suspend fun `invoke`(consentType: ConsentType, error: Throwable) {
        ProfileMiddlewareImpl.showSendError(`this$0`, error)
    }
}
