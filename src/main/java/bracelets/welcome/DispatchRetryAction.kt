/*
 * Callback that dispatches the CreateAccountClicked screen event through the view model.
 */
package bracelets.welcome

import analytics.bracelet.BraceletScreenEvent

internal class DispatchRetryAction(private val viewModel: WelcomeBraceletsViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.dispatchAction(BraceletScreenEvent.CreateAccountClicked)
    }
}
