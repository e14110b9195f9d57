/*
 * Reports any error through the presenter's showSendError, whatever the consent type passed with
 * it.
 */
package app.profile.consents

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class LimitationsSelectedErrorHandler constructor(
    private val middleware: ProfileConsentsPresenter
) {
    suspend operator fun invoke(consentType: ConsentType, error: Throwable) {
        middleware.showSendError(error)
    }
}
