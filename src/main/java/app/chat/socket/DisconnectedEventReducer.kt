package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

/**
 * Always yields d_2; neither the state nor the event is read.
 */
class DisconnectedEventReducer :
    (ChatSocketStateService.b_2.b_3, ChatSocketStateService.a_2.e_2) -> ChatSocketStateService.b_2 {

    override operator fun invoke(
        state: ChatSocketStateService.b_2.b_3,
        event: ChatSocketStateService.a_2.e_2
    ): ChatSocketStateService.b_2 = ChatSocketStateService.b_2.c_2.d_2
}
