/*
 * Callback that dispatches a SupportClicked screen event whose screen name source is null.
 */
package bracelets.welcome

import analytics.bracelet.BraceletScreenEvent

internal class DispatchClearErrorAction(
    private val viewModel: WelcomeBraceletsViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.dispatchAction(BraceletScreenEvent.SupportClicked(screenNameSource = null))
    }
}
