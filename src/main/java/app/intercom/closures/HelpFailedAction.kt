/*
 * Callback that dispatches a help-button-clicked event with the activation-failed help source,
 * keeping it apart from the activation-impossible variant.
 */
package app.intercom.closures

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.HelpViewSource

class HelpFailedAction(private val viewModel: ActivationFailedViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchAction(BraceletScreenEvent.HelpButtonClicked(HelpViewSource.ACTIVATION_FAILED))
    }
}
