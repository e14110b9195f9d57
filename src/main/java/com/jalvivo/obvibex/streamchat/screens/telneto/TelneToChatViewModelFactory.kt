/*
 * Builds TelneToChatViewModel instances from ChatDependencies by pairing the global state flow
 * with a ChatStateMapper set up for one channel.
 */
package com.jalvivo.obvibex.streamchat.screens.telneto

import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import telneto.chat.ChatDependencies
import telneto.chat.ChatStateMapper
import telneto.chat.TelneToChatViewStateMapper

class TelneToChatViewModelFactory(
    private val dependencies: ChatDependencies
) : TelneToChatViewModel.Factory {

    override fun create(
        source: TelneToCoachChatSource,
        channelId: String,
        isChatEnabled: Boolean,
        isAudioEnabled: Boolean
    ): TelneToChatViewModel {
        // Each call creates a new mapper that holds the given channel and flags. The handler cast
        // throws ClassCastException unless dependencies.dependency yields a
        // TelneToChatViewStateMapper.
        return TelneToChatViewModel(
            stateFlow = dependencies.Dependency.get().state,
            mapper = ChatStateMapper(
                handler = dependencies.dependency.get() as TelneToChatViewStateMapper,
                channelId = channelId,
                isChatEnabled = isChatEnabled,
                source = source,
                isAudioEnabled = isAudioEnabled
            )
        )
    }
}
