package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

/**
 * The current state is never read; the result depends only on the event's a.
 */
class ConnectedEventReducer :
    (ChatSocketStateService.b_2.c_2.d_2, ChatSocketStateService.a_2.b_2) -> ChatSocketStateService.b_2 {

    override operator fun invoke(
        state: ChatSocketStateService.b_2.c_2.d_2,
        event: ChatSocketStateService.a_2.b_2
    ): ChatSocketStateService.b_2 =
        ChatSocketStateService.b_2.a_2(event.a)
}
