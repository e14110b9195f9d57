package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

public class NestedStateSharedTransition :
    (ChatSocketStateService.b_2.c_2.d_2, ChatSocketStateService.a_2.f_2) -> Any {

    /**
     * Returns a fixed state object whatever the inputs; SharedStateTransition yields the same
     * target.
     */
    override fun invoke(
        state: ChatSocketStateService.b_2.c_2.d_2,
        event: ChatSocketStateService.a_2.f_2,
    ): Any = ChatSocketStateService.b_2.c_2.a_2
}
