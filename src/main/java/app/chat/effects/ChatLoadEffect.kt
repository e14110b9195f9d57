/*
 * When the user properties are loaded, opens the stream chat with the loaded chat info and that
 * user, passing false as the third argument. Otherwise it does nothing.
 */
package app.chat.effects

import app.miberio.dsl.StateHandler
import app.chat.factory.GlobalState
import profilesync.LoadState

/**
 *  Open Stream Chat SDK for the loaded user
 * */
internal class ChatLoadEffect(
    val owner: ChatSideEffects,
) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        val loadState = state.userState.userPropertiesState
        if (loadState is LoadState.Loaded) {
            val streamChatState = state.chatState as StreamChatState.Loaded
            owner.chatMiddleware.openStreamChat(streamChatState.streamChatInfo, loadState.user, false)
        }
    }
}
