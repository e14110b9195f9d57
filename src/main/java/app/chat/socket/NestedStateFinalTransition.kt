package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

public class NestedStateFinalTransition :
    (ChatSocketStateService.b_2.c_2.d_2, ChatSocketStateService.a_2.h_2) -> Any {

    /**
     * Returns a fixed state object; neither the state nor the event is read.
     */
    override fun invoke(
        state: ChatSocketStateService.b_2.c_2.d_2,
        event: ChatSocketStateService.a_2.h_2,
    ): Any = ChatSocketStateService.b_2.c_2.e_2
}
