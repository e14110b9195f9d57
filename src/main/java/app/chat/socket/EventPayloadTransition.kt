package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

public class EventPayloadTransition :
    (ChatSocketStateService.State.Connecting, ChatSocketStateService.Event.NetworkError) -> Any {

    /**
     * Carries event.error into the new state; the incoming state is never read.
     */
    override fun invoke(
        state: ChatSocketStateService.State.Connecting,
        event: ChatSocketStateService.Event.NetworkError,
    ): Any = ChatSocketStateService.State.Disconnected.DisconnectedTemporarily(event.error)
}
