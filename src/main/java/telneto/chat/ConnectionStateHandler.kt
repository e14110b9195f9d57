/*
 * Passes a chat connection status from a plain, non-suspending callback on to onScreenViewed by
 * launching in the given scope.
 */
package telneto.chat

import com.jalvivo.obvibex.reduxcore.telneto.analyticsParams.StreamChatConnectionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConnectionStateHandler(
    private val coroutineScope: CoroutineScope,
    private val viewState: ChatViewState,
) : (StreamChatConnectionStatus) -> Unit {
    override fun invoke(connectionState: StreamChatConnectionStatus) {
        // Runs only when viewState is a ChapterHost; otherwise the status is dropped.
        coroutineScope.launch {
            (viewState as? ChapterHost)
                ?.also { it.onScreenViewed(connectionState) }
        }
    }
}
