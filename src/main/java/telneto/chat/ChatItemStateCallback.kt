/*
 * Forwards each (position, enabled) call to the view state's onItemStateChanged inside a
 * coroutine.
 */
package telneto.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatItemStateCallback(
    private val viewModel: ChatViewState, private val scope: CoroutineScope,
) : (Int, Boolean) -> Unit {
    override fun invoke(position: Int, enabled: Boolean) {
        // Returns at once, and the view state handles the change later in scope.
        scope.launch { viewModel.onItemStateChanged(position, enabled) }
    }
}
