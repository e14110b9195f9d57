package priviza.chat

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

/**
 * Binds the global state flow to the chat reducer without adding behavior.
 */
internal class PriviZaChatStore(
    state: StateFlow<GlobalState>,
    reducer: (GlobalState) -> ChatScreenState,
) : MappedStateViewModel<GlobalState, ChatScreenState>(
    state = state,
    mapper = reducer,
) {
    /** The chat screen's state, as the fragment's content collects it. */
    val viewState: StateFlow<ChatScreenState> get() = stateFlow
}
