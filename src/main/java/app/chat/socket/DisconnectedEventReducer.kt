package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

/**
 * Always yields NetworkDisconnected; neither the state nor the event is read.
 */
class DisconnectedEventReducer :
    (ChatSocketStateService.State.Connecting, ChatSocketStateService.Event.NetworkNotAvailable) -> ChatSocketStateService.State {

    override operator fun invoke(
        state: ChatSocketStateService.State.Connecting,
        event: ChatSocketStateService.Event.NetworkNotAvailable
    ): ChatSocketStateService.State = ChatSocketStateService.State.Disconnected.NetworkDisconnected
}
