// Stand-in for Stream Chat's selected-message states (io.getstream:stream-chat-android-ui-common), which no
// registry serves. What the message list shows over the selected message: its options, or its reactions picker.
package io.getstream.chat.android.ui.common.state.messages.list

import io.getstream.chat.android.models.Message

sealed class SelectedMessageState {
    abstract val message: Message
}

/** The selected message's options (the long-press menu). */
data class SelectedMessageOptionsState(override val message: Message) : SelectedMessageState()

/** The reactions picker of the selected message. */
data class SelectedMessageReactionsPickerState(override val message: Message) : SelectedMessageState()
