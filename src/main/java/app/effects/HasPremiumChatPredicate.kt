package app.effects

import app.chat.effects.AuthorizationState
import app.chat.effects.StreamChatState
import app.lifecycle3.LifecycleState
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainchatmodel.models.StreamChatType

internal class HasPremiumChatPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        val lifecycle = globalState.appModeLifecycleState
        // Any lifecycle state other than AppVisible gives false. The chat must be loaded and
        // authorized with at least one premium-pack chat, so an empty list fails.
        return lifecycle is LifecycleState.AppVisible &&
                globalState.chatState.let { chatState ->
                    chatState is StreamChatState.Loaded &&
                            chatState.authorizationState is AuthorizationState.Authorized &&
                            chatState.streamChatInfo.chatInfo.chats.any { chat ->
                                chat.type == StreamChatType.PREMIUM_PACK
                            }
                }
    }
}
