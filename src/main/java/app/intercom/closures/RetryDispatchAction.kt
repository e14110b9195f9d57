/*
 * Callback that dispatches a user-guide-clicked event through the activation-impossible view
 * model.
 */
package app.intercom.closures

import analytics.bracelet.BraceletScreenEvent

class RetryDispatchAction(private val viewModel: ActivationImpossibleViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchAction(BraceletScreenEvent.UserGuideClicked)
    }
}
