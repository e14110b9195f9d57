package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

public class EventPayloadTransition :
    (ChatSocketStateService.b_2.b_3, ChatSocketStateService.a_2.d_2) -> Any {

    /**
     * Carries event.a into the new state; the incoming state is never read.
     */
    override fun invoke(
        state: ChatSocketStateService.b_2.b_3,
        event: ChatSocketStateService.a_2.d_2,
    ): Any = ChatSocketStateService.b_2.c_2.c_3(event.a)
}
