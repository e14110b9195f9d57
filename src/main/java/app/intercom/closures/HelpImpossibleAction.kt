/*
 * Callback that dispatches a help-button-clicked event with the activation-impossible help source,
 * keeping it apart from the activation-failed variant.
 */
package app.intercom.closures

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.HelpViewSource

class HelpImpossibleAction(private val viewModel: ActivationImpossibleViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchAction(BraceletScreenEvent.HelpButtonClicked(HelpViewSource.ACTIVATION_IMPOSSIBLE))
    }
}
