/*
 * Error callback for a consent operation: it ignores which consent type failed and passes only the
 * error to showSendError on the captured middleware.
 */
package app.profile.consents

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class LimitationsConsentAgreeErrorHandler(
     @JvmField val `this$0`: ProfileMiddlewareImpl,
 ) : suspend (ConsentType, Throwable) -> Unit {
    override suspend fun `invoke`(consentType: ConsentType, error: Throwable) {
        ProfileMiddlewareImpl.showSendError(`this$0`, error)
    }
}
