/*
 * Persists the chat state through the owner's chatMiddleware, casting it to
 * StreamChatState.Loaded, which ChatSideEffects checks before running it.
 */
package app.chat.effects

import app.miberio.dsl.StateHandler
import app.chat.factory.GlobalState

internal class ChatActivateEffect(
    val owner: ChatSideEffects,
) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        owner.chatMiddleware.persistChatState(state.chatState as StreamChatState.Loaded)
    }
}
