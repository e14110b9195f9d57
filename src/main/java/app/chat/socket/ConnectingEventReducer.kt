/*
 * Reduces an unrecoverable error, arriving while the socket is network-disconnected, into a
 * terminal state, as a two-argument function object a state machine can call with the current
 * state and event.
 */
package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocketStateService

/**
 * Builds DisconnectedPermanently from the event's error and ignores the incoming state.
 */
class ConnectingEventReducer :
    (ChatSocketStateService.State.Disconnected.NetworkDisconnected, ChatSocketStateService.Event.UnrecoverableError) -> ChatSocketStateService.State {

    /**
     * The state parameter is accepted only to fit the function type, and the error is carried over
     * as given.
     */
    override operator fun invoke(
        state: ChatSocketStateService.State.Disconnected.NetworkDisconnected,
        event: ChatSocketStateService.Event.UnrecoverableError
    ): ChatSocketStateService.State =
        ChatSocketStateService.State.Disconnected.DisconnectedPermanently(event.error)
}
