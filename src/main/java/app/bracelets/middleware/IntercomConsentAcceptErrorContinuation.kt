/*
 * Reports a failed consent acceptance to the user with a snackbar that has the unknown-error text
 * and a close icon, then logs an unknown error to analytics.
 */
package app.bracelets.middleware

import app.factories3.TextSnackbar
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R

internal suspend fun intercomConsentAcceptErrorContinuation(
    handler: IntercomConsentHandler
) {
    handler.uiEffectDispatcher.emitEffect(
        TextSnackbar(
            title = handler.localizationProvider.getString(R.string.manage_your_data_withdraw_popup_unknown_error),
            icon = R.drawable.ic_close_fill,
        )
    )
    handler.analytics.logError(ErrorType.UNKNOWN)
}
