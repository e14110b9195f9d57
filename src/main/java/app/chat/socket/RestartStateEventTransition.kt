package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

public class RestartStateEventTransition :
    (ChatSocketStateService.State.RestartConnection, ChatSocketStateService.Event.ConnectionEstablished) -> Any {

    /**
     * Ignores the current state; the new state is built from the event's connectedEvent alone.
     */
    override fun invoke(
        state: ChatSocketStateService.State.RestartConnection,
        event: ChatSocketStateService.Event.ConnectionEstablished,
    ): Any = ChatSocketStateService.State.Connected(event.connectedEvent)
}
