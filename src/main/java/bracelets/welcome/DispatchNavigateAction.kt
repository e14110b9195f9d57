/*
 * Callback that dispatches the LoginClicked screen event through the view model.
 */
package bracelets.welcome

import analytics.bracelet.BraceletScreenEvent

internal class DispatchNavigateAction(private val viewModel: WelcomeBraceletsViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.dispatchAction(BraceletScreenEvent.LoginClicked)
    }
}
