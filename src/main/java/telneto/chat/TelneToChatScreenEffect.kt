package telneto.chat

import com.jalvivo.obvibex.reduxcore.telneto.analyticsParams.StreamChatConnectionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * effectScope is unused. Cancelling it does not cancel the OFFLINE screen-view report launched in
 * scope.
 */
class TelneToChatScreenEffect(private val scope: CoroutineScope, private val viewModel: ChatViewState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        // Launched in the captured scope, not in the effect's own scope.
        scope.launch { viewModel.onScreenViewed.action(StreamChatConnectionStatus.OFFLINE) }
    }
}
