// Stand-in for Stream Chat's message actions (io.getstream:stream-chat-android-ui-common), which no registry
// serves. An action the user picks on one message; the coach chat's long-press menu answers with Reply.
package io.getstream.chat.android.ui.common.state.messages

import io.getstream.chat.android.models.Message

sealed class MessageAction {
    abstract val message: Message
}

/** Reply to [message]: the composer quotes it. */
data class Reply(override val message: Message) : MessageAction()
