// Stand-in for Stream Chat's message actions (io.getstream:stream-chat-android-ui-common), which no registry
// serves. An action the user picks on one message; the coach chat's long-press menu answers with Reply, the
// channel screen asks to confirm Delete and Flag.
package io.getstream.chat.android.ui.common.state.messages

import io.getstream.chat.android.models.Message

sealed class MessageAction {
    abstract val message: Message
}

/** Reply to [message]: the composer quotes it. */
data class Reply(override val message: Message) : MessageAction()

/** Delete [message]: the list asks to confirm, then deletes it. */
data class Delete(override val message: Message) : MessageAction()

/** Flag [message] for moderation: the list asks to confirm, then flags it. */
data class Flag(override val message: Message) : MessageAction()

/** React to [message] with the reaction [type]; the stand-in keeps no reactions, the picker closes. */
data class React(override val message: Message, val type: String) : MessageAction()
