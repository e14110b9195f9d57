package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

/**
 * The current state is never read; the result depends only on the event's connectedEvent.
 */
class ConnectedEventReducer :
    (ChatSocketStateService.State.Disconnected.NetworkDisconnected, ChatSocketStateService.Event.ConnectionEstablished) -> ChatSocketStateService.State {

    override operator fun invoke(
        state: ChatSocketStateService.State.Disconnected.NetworkDisconnected,
        event: ChatSocketStateService.Event.ConnectionEstablished
    ): ChatSocketStateService.State =
        ChatSocketStateService.State.Connected(event.connectedEvent)
}
