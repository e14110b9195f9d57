/*
 * Reacts to a consent failure by showing a snackbar with a close icon and a localized
 * unknown-error message, then tracking a consent error of unknown type, in that order.
 */
package app.factory2

import app.factories3.TextSnackbar
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.workoutme.R

class AcceptConsentErrorContinuation(
    private val middleware: ScaleConsentHandler2
) {
    suspend operator fun invoke(type: ConsentType, e: Throwable) {
        val message = middleware.localizationProvider
            .getString(R.string.manage_your_data_withdraw_popup_unknown_error)
        middleware.uiEffectDispatcher emitEffect TextSnackbar(icon = R.drawable.ic_close_fill, title = message)
        middleware.analytics.trackConsentError(ErrorType.UNKNOWN)
    }
}
