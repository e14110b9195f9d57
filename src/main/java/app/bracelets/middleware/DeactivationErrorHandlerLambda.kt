/*
 * Reacts to a consent-type error by emitting a snackbar effect with a close icon and the localized
 * unknown-error text, using the coordinator's effect dispatcher and localization provider.
 */
package app.bracelets.middleware

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.workoutme.R
import app.factories3.TextSnackbar

internal class DeactivationErrorHandlerLambda(private val middleware: BandConnectionCoordinator) {
    suspend operator fun invoke(
        consentType: ConsentType,
        error: Throwable
    ) {
        middleware.uiEffectDispatcher.emitEffect(
            TextSnackbar(
                icon = R.drawable.ic_close_fill,
                text = middleware.localizationProvider.getString(R.string.manage_your_data_withdraw_popup_unknown_error)
            )
        )
    }
}
