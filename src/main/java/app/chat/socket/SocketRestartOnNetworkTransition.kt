/*
 * When a NetworkDisconnected socket gets NetworkAvailable, this transition builds a
 * RestartConnection tagged NETWORK_AVAILABLE. That is the state RestartStateEventTransition
 * accepts, and neither argument is read.
 */
package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

public class SocketRestartOnNetworkTransition :
    (ChatSocketStateService.State.Disconnected.NetworkDisconnected, ChatSocketStateService.Event.NetworkAvailable) -> Any {

    override fun invoke(
        state: ChatSocketStateService.State.Disconnected.NetworkDisconnected,
        event: ChatSocketStateService.Event.NetworkAvailable,
    ): Any = ChatSocketStateService.State.RestartConnection(ChatSocketStateService.RestartReason.NETWORK_AVAILABLE)
}
