/*
 * Exposes chat screen state by mapping a shared GlobalState flow to ChatViewState through the
 * mapper passed in. The Factory interface lets callers build an instance from a chat source, a
 * channel id and two flags.
 */
package com.jalvivo.obvibex.streamchat.screens.telneto

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import kotlinx.coroutines.flow.StateFlow
import telneto.chat.ChatViewState
import app.compose2.MappedStateViewModel

class TelneToChatViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> ChatViewState,
) : MappedStateViewModel<GlobalState, ChatViewState>(stateFlow, mapper) {

    interface Factory {
        fun create(
            source: TelneToCoachChatSource,
            channelId: String,
            isChatEnabled: Boolean,
            isAudioEnabled: Boolean
        ): TelneToChatViewModel
    }

}
