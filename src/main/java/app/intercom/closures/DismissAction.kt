/*
 * Callback that dispatches a user-guide-clicked event through the activation-failed view model
 * each time it runs.
 */
package app.intercom.closures

import analytics.bracelet.BraceletScreenEvent

class DismissAction(private val viewModel: ActivationFailedViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchAction(BraceletScreenEvent.UserGuideClicked)
    }
}
