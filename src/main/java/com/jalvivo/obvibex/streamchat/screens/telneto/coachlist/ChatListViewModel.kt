/*
 * Declares the chat list view model, which passes a GlobalState flow and a mapping function to
 * MappedStateViewModel, along with the factory interface that builds it from navigation inputs.
 */
package com.jalvivo.obvibex.streamchat.screens.telneto.coachlist

import app.compose2.MappedStateViewModel
import app.chat.ui3.ChatListViewState
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState

internal class ChatListViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> ChatListViewState,
) : MappedStateViewModel<GlobalState, ChatListViewState>(stateFlow, mapper) {

    /**
     * Implemented by ChatListViewModelFactory.
     */
    interface Factory {
        fun create(
            source: TelneToCoachChatSource,
            channelId: String,
            shouldShowChat: Boolean,
            shouldOpenAttachments: Boolean,
        ): ChatListViewModel
    }
}
