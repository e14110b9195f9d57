/*
 * Passes status unchanged to connectionStatusChanged.value, invoked as a one-argument suspend
 * function of StreamChatConnectionStatus.
 */
package telneto.chat

import com.jalvivo.obvibex.reduxcore.telneto.analyticsParams.StreamChatConnectionStatus

internal suspend fun ChatViewState.Content.invokeConnectionStatusChanged(status: StreamChatConnectionStatus) {
    (connectionStatusChanged.value as suspend (StreamChatConnectionStatus) -> Unit).invoke(status)
}
