/*
 * List entry for a thread separator, carrying only a reply count.
 */
package chat.state2

data class ThreadSeparatorState(val replyCount: Int) : MessageListItemState()
