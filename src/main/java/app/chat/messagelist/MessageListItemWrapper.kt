/*
 * Bundles the rendered message list with the new-message, typing and thread flags and the
 * new-message state, so a list update carries all of them as one immutable value.
 */
package app.chat.messagelist

import chat.messagelist.MessageListItem
import messaging.NewMessageState

/**
 * Equality, hashCode and copy still come from the data class and compare every field, including
 * the whole list; only toString is narrowed, and an empty list prints "first: null".
 */
data class MessageListItemWrapper(
    val items: List<MessageListItem>,
    val hasNewMessages: Boolean,
    val isTyping: Boolean,
    val isThread: Boolean,
    val endOfNewMessagesReached: Boolean,
    val newMessageState: NewMessageState?,
) {
    // Prints only the item count and the first item instead of the whole list.
    override fun toString(): String = "MessageListItemWrapper(" +
        "endOfNewMessagesReached=$endOfNewMessagesReached, " +
        "hasNewMessages=$hasNewMessages, " +
        "newMessageState=$newMessageState, " +
        "items=${items.size}, " +
        "first: ${items.firstOrNull()?.text()}, " +
        "isTyping=$isTyping, " +
        "isThread=$isThread)"
}
