/*
 * Maps the chat connection state held in a Compose state to the analytics connection status, and
 * reports it once per call to onStatusChanged.
 */
package app.chat.ui5

import com.jalvivo.obvibex.reduxcore.telneto.analyticsParams.StreamChatConnectionStatus
import io.getstream.chat.android.models.ConnectionState
import androidx.compose.runtime.MutableState

internal class ConnectionStatusCollector(
    private val onStatusChanged: (StreamChatConnectionStatus) -> Unit,
    private val connectionState: MutableState<ConnectionState>
) {
    suspend operator fun invoke() {
        // This when has no else branch, so it covers every ConnectionState subtype.
        val status = when (connectionState.value) {
            is ConnectionState.Offline -> StreamChatConnectionStatus.OFFLINE
            is ConnectionState.Connected -> StreamChatConnectionStatus.CONNECTED
            is ConnectionState.Connecting -> StreamChatConnectionStatus.CONNECTING
        }
        onStatusChanged(status)
    }
}
