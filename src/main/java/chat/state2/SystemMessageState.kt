/*
 * List entry wrapping a message, with data-class equality on that message.
 */
package chat.state2

import io.getstream.chat.android.models.Message

data class SystemMessageState(val message: Message) : MessageListItemState()
