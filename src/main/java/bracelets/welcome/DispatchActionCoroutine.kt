/*
 * Suspending wrapper that sends one fixed BandAction, chosen at construction, to the view model's
 * actionDispatcher each time it is invoked.
 */
package bracelets.welcome

import analytics.bracelet.BandAction

internal class DispatchActionCoroutine(
    private val viewModel: WelcomeBraceletsViewModel,
    private val action: BandAction
) {
    suspend operator fun invoke() {
        viewModel.actionDispatcher.dispatch(action)
    }
}
