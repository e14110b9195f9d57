/*
 * Transition from Connecting on a RequiredDisconnection event to DisconnectedByRequest. Neither
 * argument is read, so every call gives the same result.
 */
package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

public class SharedStateTransition :
    (ChatSocketStateService.State.Connecting, ChatSocketStateService.Event.RequiredDisconnection) -> Any {

    override fun invoke(
        state: ChatSocketStateService.State.Connecting,
        event: ChatSocketStateService.Event.RequiredDisconnection,
    ): Any = ChatSocketStateService.State.Disconnected.DisconnectedByRequest
}
