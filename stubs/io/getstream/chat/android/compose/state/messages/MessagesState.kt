// Stand-in for Stream Chat Compose's message list state (io.getstream:stream-chat-android-compose), which no
// registry serves. The callers read the selected message's state from it.
package io.getstream.chat.android.compose.state.messages

import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageState

data class MessagesState(
    val selectedMessageState: SelectedMessageState? = null,
)
