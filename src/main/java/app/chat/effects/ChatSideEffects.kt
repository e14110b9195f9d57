package app.chat.effects

import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import redux.Middleware
import redux.ReduxAction
import app.chat.factory.GlobalState
import profilesync.LoadState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Wires chat repository calls into the store, both as action handlers and as state-entry effects.
 */
class ChatSideEffects(
    val chatMiddleware: ChatRepository,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {

        sideEffectsScope.apply {

            onAction<ChatAction.InitializeAndLoadChatInfo>(
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = ChatRefreshEffect<GlobalState, GlobalState, ReduxAction>(owner = this@ChatSideEffects),
            )

            onAction<ChatAction.LoadChatInfoData>(
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = ChatCategoryEffect<GlobalState, GlobalState, ReduxAction>(owner = this@ChatSideEffects),
            )

            onAction<ChatAction.UpdateChatInfoData>(
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = ChatAuthorizeEffect<GlobalState, GlobalState, ReduxAction>(owner = this@ChatSideEffects),
            )

            onAction<ChatAction.ResetChat>(
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = ChatResetEffect<GlobalState, GlobalState, ReduxAction>(owner = this@ChatSideEffects),
            )
        }

        // Returns the same scope it was given, with the handlers now registered on it.
        return sideEffectsScope
    }

    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>,
    ) {
        // Keeps the base store configuration before the chat states are added.
        super.configureStore(flowMibeRioBuilder)

        flowMibeRioBuilder.apply {
            // fetchActiveChat below uses this same condition and the same effect.
            inStateWithCondition({ it.chatState is StreamChatState.Loaded }, "initializeChat") {
                onEnter(ChatActivateEffect<GlobalState>(owner = this@ChatSideEffects))
            }

            // Requires both chat and user to be loaded, so the cast in ChatLoadEffect holds here.
            inStateWithCondition(
                { it.chatState is StreamChatState.Loaded && it.userState.userPropertiesState is LoadState.Loaded },
                "initializeChatOnAllCategoriesEnable",
            ) {
                onEnter(ChatLoadEffect<GlobalState>(owner = this@ChatSideEffects))
            }

            // This condition checks only the user, yet ChatLoadEffect still casts chatState to
            // Loaded.
            inStateWithCondition({ it.userState.userPropertiesState is LoadState.Loaded }, "authorizeInChat") {
                onEnter(ChatLoadEffect<GlobalState>(owner = this@ChatSideEffects))
            }

            inStateWithCondition({ it.chatState is StreamChatState.Loaded }, "fetchActiveChat") {
                onEnter(ChatActivateEffect<GlobalState>(owner = this@ChatSideEffects))
            }
        }
    }
}
