/*
 * Defers sending one band action until invoked from a coroutine, then passes it to the view
 * model's dispatcher.
 */
package app.bracelet.ui

import analytics.bracelet.BandAction

internal class DispatchActionContinuation(
    private val viewModel: SleepViewModel,
    private val action: BandAction,
) {
    suspend operator fun invoke() {
        viewModel.actionDispatcher.dispatch(action)
    }
}
