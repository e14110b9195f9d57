package app.streamchat.consent

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Each GlobalState is mapped into the stream chat consent screen's view state through mapper.
 */
class ConsentStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> StreamChatConsentViewState,
) : MappedStateViewModel<GlobalState, StreamChatConsentViewState>(stateFlow, mapper)
