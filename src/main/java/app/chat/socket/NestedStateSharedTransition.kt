/*
 * Transition for a NetworkDisconnected state receiving RequiredDisconnection. It ignores both
 * inputs and always returns DisconnectedByRequest, the same result SharedStateTransition gives
 * from Connecting.
 */
package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

public class NestedStateSharedTransition :
    (ChatSocketStateService.State.Disconnected.NetworkDisconnected, ChatSocketStateService.Event.RequiredDisconnection) -> Any {

    override fun invoke(
        state: ChatSocketStateService.State.Disconnected.NetworkDisconnected,
        event: ChatSocketStateService.Event.RequiredDisconnection,
    ): Any = ChatSocketStateService.State.Disconnected.DisconnectedByRequest
}
