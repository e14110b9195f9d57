/*
 * Handles a rules tap by launching a coroutine in the given scope that calls onRuleScreenOpened on
 * the held view state.
 */
package app.welrerio.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OnTextClickLauncher(
    private val coroutineScope: CoroutineScope,
    private val viewModel: ChallengeViewState
) : (String) -> Unit {
    override fun invoke(text: String) {
        coroutineScope.launch {
            viewModel.onRuleScreenOpened()
        }
    }
}
