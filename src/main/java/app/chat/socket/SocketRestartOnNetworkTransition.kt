package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

public class SocketRestartOnNetworkTransition :
    (ChatSocketStateService.b_2.c_2.d_2, ChatSocketStateService.a_2.c_2) -> Any {

    /**
     * The restart reason is always NETWORK_AVAILABLE rather than taken from the event.
     */
    override fun invoke(
        state: ChatSocketStateService.b_2.c_2.d_2,
        event: ChatSocketStateService.a_2.c_2,
    ): Any = ChatSocketStateService.b_2.d_2(ChatSocketStateService.RestartReason.NETWORK_AVAILABLE)
}
