/*
 * Kind 0 returns a map's values sorted by ChannelState.ValuesComparator; any other kind tests
 * whether a list item is an ephemeral Giphy message from another user.
 */
package app.chat.transform

import chatmessage.isGiphyEphemeral
import chat.messagelist.MessageListItem

class ReadyItemFilter(val kind: Int) : (Any?) -> Any? {
    // kind selects which of the bundled functions invoke runs
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> (o as Map<*, *>).values.sortedWith(ChannelState.ValuesComparator())
        else -> {
            val item = o as MessageListItem
            item is MessageListItem.MessageItem && item.message.isGiphyEphemeral && !item.isMine
        }
    }
}
