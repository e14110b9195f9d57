/*
 * Callback that dispatches the UserGuideClicked screen event through the view model.
 */
package bracelets.welcome

import analytics.bracelet.BraceletScreenEvent

internal class DispatchSecondaryAction(
    private val viewModel: WelcomeBraceletsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchAction(BraceletScreenEvent.UserGuideClicked)
    }
}
