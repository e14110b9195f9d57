/*
 * Builds ChatListViewModel instances, reading the store and the base mapper from the dependencies
 * on each create call and wrapping that mapper in a ChatListViewStateMapper set up with the call's
 * arguments.
 */
package com.jalvivo.obvibex.streamchat.screens.telneto.coachlist

import chatlist.ChatListDependencies
import app.chat.ui3.ChatListViewStateMapper
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource

internal class ChatListViewModelFactory(
    private val dependencies: ChatListDependencies,
) : ChatListViewModel.Factory {

    override fun create(
        source: TelneToCoachChatSource,
        channelId: String,
        shouldShowChat: Boolean,
        shouldOpenAttachments: Boolean
    ): ChatListViewModel {
        // Calling get() here means each new view model uses what the dependencies return at
        // creation time.
        return ChatListViewModel(
            stateFlow = dependencies.globalStore.get().stateFlow(),
            mapper = ChatListViewStateMapper(
                decoratedMapper = dependencies.mapper.get(),
                canShowChatList = shouldShowChat,
                isFirstLaunch = shouldOpenAttachments,
                channelId = channelId,
                source = source
            )
        )
    }
}
