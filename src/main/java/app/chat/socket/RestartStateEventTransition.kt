package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

public class RestartStateEventTransition :
    (ChatSocketStateService.b_2.d_2, ChatSocketStateService.a_2.b_2) -> Any {

    /**
     * Ignores the current state; the new state is built from the event's a alone.
     */
    override fun invoke(
        state: ChatSocketStateService.b_2.d_2,
        event: ChatSocketStateService.a_2.b_2,
    ): Any = ChatSocketStateService.b_2.a_2(event.a)
}
