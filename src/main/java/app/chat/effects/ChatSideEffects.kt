/*
 * Wires chat behaviour into the redux middleware in two ways. install registers handlers for five
 * chat actions, each with ExecutionPolicy.CANCEL_PREVIOUS. configure defines named cases, each
 * pairing a predicate over GlobalState with handlers for that state. All handlers get this
 * instance as owner and do their work through the shared ChatRepository. The chain runs like this:
 * the loadChatInfo case dispatches UpdateChatInfoData, which starts observing events. Once the
 * chat state is Loaded, the initializeChat case persists it, and the
 * initializeChatOnAllCategoriesEnable case opens the chat.
 */
package app.chat.effects

import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import redux.Middleware
import redux.ReduxAction
import app.chat.factory.GlobalState
import profilesync.LoadState
import connectivity.isConnected
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import redux.MachineSetup
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * The chatMiddleware field is the one repository that every handler created below calls into.
 */
class ChatSideEffects(
    val chatMiddleware: ChatRepository,
) : Middleware {

    /**
     * Adds the action handlers to the given scope in place and returns that same scope object.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {

        sideEffectsScope.apply {

            onAction<ChatAction.InitializeAndLoadChatInfo>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = ChatRefreshEffect(owner = this@ChatSideEffects),
            )

            onAction<ChatAction.LoadChatInfoData>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = ChatCategoryEffect(owner = this@ChatSideEffects),
            )

            onAction<ChatAction.UpdateChatInfoData>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = ChatAuthorizeEffect(owner = this@ChatSideEffects),
            )

            onAction<ChatAction.ResetChat>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = ChatResetEffect(owner = this@ChatSideEffects),
            )

            onAction<ChatAction.AuthorizeInChat>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = ChatReauthorizeEffect(owner = this@ChatSideEffects),
            )
        }

        return sideEffectsScope
    }

    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>,
    ) {
        // The Middleware default runs first, and the cases below are added after it.
        super.configure(flowMibeRioBuilder)

        flowMibeRioBuilder.apply {
            // initializeChat and fetchActiveChat have the same predicate and both add
            // ChatActivateEffect, so a Loaded chat state satisfies both cases.
            defineStateWithCases({ it.chatState is StreamChatState.Loaded }, "initializeChat") {
                addUnordered(ChatActivateEffect(owner = this@ChatSideEffects))
            }

            defineStateWithCases(
                { it.chatState is StreamChatState.Loaded && it.userState.userPropertiesState is LoadState.Loaded },
                "initializeChatOnAllCategoriesEnable",
            ) {
                addUnordered(ChatLoadEffect(owner = this@ChatSideEffects))
            }

            // Checks only the user properties, not chatState, yet adds the same ChatLoadEffect as
            // the case above.
            defineStateWithCases({ it.userState.userPropertiesState is LoadState.Loaded }, "authorizeInChat") {
                addUnordered(ChatLoadEffect(owner = this@ChatSideEffects))
            }

            defineStateWithCases({ it.chatState is StreamChatState.Loaded }, "fetchActiveChat") {
                addUnordered(ChatActivateEffect(owner = this@ChatSideEffects))
            }

            // The chat info of a loaded user is asked for once online and the focus is loaded (UpdateChatInfoData: the
            // chat's, and the coaches of a coach focus); its loaded state then opens the chat for the user
            // (initializeChatOnAllCategoriesEnable).
            defineStateWithCases(
                {
                    it.chatState is StreamChatState.Initial && it.userState.userPropertiesState is LoadState.Loaded &&
                        it.connectionState.isConnected && resolveFendaDexState(it) is FocusLoadState.LoadedFocusState
                },
                "loadChatInfo",
            ) {
                // The dispatcher is nullable. When it is null, the safe call skips the dispatch.
                addUnordered { MachineSetup.dispatcher?.dispatch(ChatAction.UpdateChatInfoData) }
            }
        }
    }
}
