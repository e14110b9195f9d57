package priviza.chat

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.logging4.StateStore

/**
 * Binds the global state flow to the chat reducer without adding behavior.
 */
internal class PriviZaChatStore(
    state: StateFlow<GlobalState>,
    reducer: (GlobalState) -> ChatScreenState,
) : StateStore<GlobalState, ChatScreenState>(
    state = state,
    reducer = reducer,
)
