package app.effects

import app.chat.effects.ChatState
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainchatmodel.models.StreamChatType

internal class HasPremiumChatPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        val lifecycle = globalState.appModeLifecycleState
        // Any lifecycle state other than Foreground gives false. The chat must be loaded and
        // authorized with at least one premium-pack chat, so an empty list fails.
        return lifecycle is AppModeLifecycleState.Foreground &&
                globalState.chatState.let { chatState ->
                    chatState is ChatState.Loaded &&
                            chatState.authorizationState is ChatAuthorisationState.Authorized &&
                            chatState.streamChatInfo.chatList.chats.any { chat ->
                                chat.type == StreamChatType.PREMIUM_PACK
                            }
                }
    }
}
