package bracelets.welcome

import analytics.bracelet.BraceletScreenEvent

internal class DispatchDismissAction(private val viewModel: WelcomeBraceletsViewModel) :
    () -> Unit {
    override fun invoke() {
        // Dismissal sends a back click with no payload.
        viewModel.dispatchAction(BraceletScreenEvent.BackClicked(payload = null))
    }
}
