/*
 * Maps Android lifecycle events onto chat view-state calls, launching each call in the given scope
 * so the callback returns at once; other events are ignored.
 */
package telneto.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChatLifecycleObserver(
    private val scope: CoroutineScope,
    private val viewModel: ChatViewState,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> scope.launch { TelneToChatScreenEffect2(viewModel) }
            Lifecycle.Event.ON_RESUME -> scope.launch { viewModel.notifyConnecting() }
            // Stop and destroy both close the chat, so a screen that is stopped and then destroyed
            // calls invokeChatClosed twice.
            Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> scope.launch { viewModel.invokeChatClosed() }
            else -> Unit
        }
    }
}
