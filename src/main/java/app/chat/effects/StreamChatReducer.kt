package app.chat.effects

/**
 * The coach chat (GlobalState.chatState), from what ChatSideEffects' repository calls dispatch: a
 * chat (re)load shows Loading, its loaded chat info is Loaded and not yet authorized, with no
 * unread messages, and a failed load is the Error. Chat info loaded again over a loaded chat (a
 * chat deep link) keeps its authorization and unread count. The authorization's outcome and the
 * unread count change a loaded chat only.
 */
internal object StreamChatReducer : (StreamChatState, ChatAction) -> StreamChatState {
    override fun invoke(state: StreamChatState, action: ChatAction): StreamChatState = when (action) {
        is ChatAction.InitializeAndLoadChatInfo, ChatAction.LoadChatInfoData -> StreamChatState.Loading
        is ChatAction.ChatInfoDataLoaded ->
            (state as? StreamChatState.Loaded)?.copy(streamChatInfo = action.streamChatInfo)
                ?: StreamChatState.Loaded(action.streamChatInfo, AuthorizationState.Initial, unreadMessagesCount = 0)
        is ChatAction.ChatLoadingFailure -> StreamChatState.Error(action.error)
        ChatAction.AuthorizedSuccessfully ->
            (state as? StreamChatState.Loaded)?.copy(authorizationState = AuthorizationState.Authorized) ?: state
        is ChatAction.AuthorizationFailure ->
            (state as? StreamChatState.Loaded)?.copy(authorizationState = AuthorizationState.AuthorizationError(action.error)) ?: state
        is ChatAction.UpdateUnreadMessages ->
            (state as? StreamChatState.Loaded)?.copy(unreadMessagesCount = action.unreadMessagesCount) ?: state
        else -> state
    }
}
