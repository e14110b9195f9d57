package app.effects

import app.chat.factory.GlobalState
import app.chat.effects.StreamChatState
import app.miberio.dsl.StateHandler

class LoadPurchaseEffect<InputState>(
    private val middleware: TelneToMibeRio,
) : StateHandler<GlobalState> {

    /**
     * Fetches the profile keyed by the id of the loaded chat's channel.
     */
    override suspend fun handle(state: GlobalState) {
        // Only reached once the chat is loaded; any other state fails the cast
        val firstMessageState = state.chatState as StreamChatState.Loaded
        middleware.telneToCoachMiddleware.fetchProfile(
            userId = firstMessageState.streamChatInfo.chatInfo.streamUserId,
        )
    }
}
