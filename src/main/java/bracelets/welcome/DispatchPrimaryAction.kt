/*
 * Callback that dispatches the CloseHelpScreenClicked screen event through the view model.
 */
package bracelets.welcome

import analytics.bracelet.BraceletScreenEvent

internal class DispatchPrimaryAction(
    private val viewModel: WelcomeBraceletsViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.dispatchAction(BraceletScreenEvent.CloseHelpScreenClicked)
    }
}
