/*
 * Failure callback that drops the consent type argument and reports the error through
 * showSendError on the captured middleware.
 */
package app.profile.consents

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class LimitationsConsentAgreeFailureHandler(
     @JvmField val `this$0`: ProfileMiddlewareImpl,
 ) : suspend (ConsentType, Throwable) -> Unit {
    override suspend fun `invoke`(consentType: ConsentType, error: Throwable) {
        ProfileMiddlewareImpl.showSendError(`this$0`, error)
    }
}
