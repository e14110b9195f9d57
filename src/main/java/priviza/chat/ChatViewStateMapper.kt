package priviza.chat

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import kotlinx.coroutines.flow.StateFlow

/**
 * The chat screen's handlers read their inputs as ChatViewStateMapper (the reducer, ClearChatAction,
 * the coroutine pieces) or as ChatViewStateDependencies (the props actions): one class under two
 * names. ChatViewModel_Factory builds it, and ChatStoreFactory takes that factory as
 * ChatViewStateMapperFactory.
 */
internal typealias ChatViewStateMapper = ChatViewStateDependencies

internal typealias ChatViewStateMapperFactory = ChatViewModel_Factory

/** The global store's state, as the chat and consents store factories read it. */
internal fun GlobalStateMachine.state(): StateFlow<GlobalState> = state
