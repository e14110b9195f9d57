/*
 * Always reports the fixed CONNECTING status by invoking onScreenViewed.action as a suspend
 * function taking a StreamChatConnectionStatus.
 */
package telneto.chat

import com.jalvivo.obvibex.reduxcore.telneto.analyticsParams.StreamChatConnectionStatus

internal suspend fun ChatViewState.notifyConnecting() {
    (onScreenViewed.action as suspend (StreamChatConnectionStatus) -> Unit).invoke(
        StreamChatConnectionStatus.CONNECTING
    )
}
