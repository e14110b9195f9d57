/*
 * Callback that dispatches a close-help-screen-clicked event through the activation-failed view
 * model.
 */
package app.intercom.closures

import analytics.bracelet.BraceletScreenEvent

class CloseAction(private val viewModel: ActivationFailedViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchAction(BraceletScreenEvent.CloseHelpScreenClicked)
    }
}
