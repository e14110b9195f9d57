package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

/**
 * Builds b_3 from the event's a and ignores the incoming state.
 */
class ConnectingEventReducer :
    (ChatSocketStateService.b_2.c_2.d_2, ChatSocketStateService.a_2.i_2) -> ChatSocketStateService.b_2 {

    override operator fun invoke(
        state: ChatSocketStateService.b_2.c_2.d_2,
        event: ChatSocketStateService.a_2.i_2
    ): ChatSocketStateService.b_2 =
        ChatSocketStateService.b_2.c_2.b_3(event.a)
}
