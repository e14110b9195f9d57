package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

public class SharedStateTransition :
    (ChatSocketStateService.b_2.b_3, ChatSocketStateService.a_2.f_2) -> Any {

    /**
     * Same target as NestedStateSharedTransition, reached from a different source state.
     */
    override fun invoke(
        state: ChatSocketStateService.b_2.b_3,
        event: ChatSocketStateService.a_2.f_2,
    ): Any = ChatSocketStateService.b_2.c_2.a_2
}
