/*
 * Handles a help tap by launching a coroutine in the given scope that calls onHelpScreenOpened on
 * the held view state.
 */
package app.welrerio.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OnHelpClickLauncher(
    private val coroutineScope: CoroutineScope,
    private val viewModel: ChallengeViewState
) : (String) -> Unit {
    override fun invoke(text: String) {
        coroutineScope.launch {
            viewModel.onHelpScreenOpened()
        }
    }
}
