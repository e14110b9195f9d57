/*
 * Error callback that ignores the consent type and shows the error through showSendError on the
 * captured middleware.
 */
package app.profile.consents

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class LimitationsConsentBackErrorHandler(
     @JvmField val `this$0`: ProfileMiddlewareImpl,
 ) : suspend (ConsentType, Throwable) -> Unit {
    override suspend fun `invoke`(consentType: ConsentType, error: Throwable) {
        ProfileMiddlewareImpl.showSendError(`this$0`, error)
    }
}
