/*
 * Transition for a NetworkDisconnected state receiving Stop. It reads neither argument, so every
 * call returns the same Stopped value.
 */
package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

public class NestedStateFinalTransition :
    (ChatSocketStateService.State.Disconnected.NetworkDisconnected, ChatSocketStateService.Event.Stop) -> Any {

    override fun invoke(
        state: ChatSocketStateService.State.Disconnected.NetworkDisconnected,
        event: ChatSocketStateService.Event.Stop,
    ): Any = ChatSocketStateService.State.Disconnected.Stopped
}
