/*
 * Shows a confirmation snackbar after a deactivation choice and leaves the current screen. The
 * text depends on the scenario. Withdrawing consent navigates back right away, while every other
 * scenario pops the back stack.
 */
package app.bracelets.middleware

import app.factories3.TextSnackbar
import com.jalvivo.workoutme.R
import deactivation.DeactivationScenario

internal class PerformDeactivationLambda(
    private val choice: DeactivationScenario,
    private val middleware: BandConnectionCoordinator
) {
    suspend operator fun invoke() {
        val actionDispatcher = middleware.coordinator
        val providerLocalization = middleware.localizationProvider
        val uiEffectDispatcher = middleware.uiEffectDispatcher

        // Only BandWithdrawConsent takes this branch, and any other scenario falls to the else.
        if (choice == DeactivationScenario.BandWithdrawConsent) {
            // show confirmation snack bar
            uiEffectDispatcher.emitEffect(
                TextSnackbar(
                    text = providerLocalization.getString(R.string.manage_your_data_withdraw_popup_confirmation_ft),
                    icon = R.drawable.ic_checkbox_fill
                )
            )

            // Here navigation happens inline, right after the snackbar effect is emitted.
            actionDispatcher.navigateBack()
        } else {
            // show confirmation snack bar
            uiEffectDispatcher.emitEffect(
                TextSnackbar(
                    text = providerLocalization.getString(R.string.bracelet_consent_existing_user_snack_bar_ft),
                    icon = R.drawable.ic_checkbox_fill
                )
            )

            val navigator = actionDispatcher.navigator
            // The pop is posted through navigator.router and not run inline, so it runs after the
            // current call returns.
            navigator.router.post { navigator.navController.popBackStack() }
        }
    }
}
