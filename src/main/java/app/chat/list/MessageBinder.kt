/*
 * Contract for one step that fills a message view holder from a list item.
 */
package app.chat.list

import app.chat.ui.MessageViewHolderBase
import chat.messagelist.MessageListItem

interface MessageBinder {
    fun bind(viewHolder: MessageViewHolderBase, data: MessageListItem)
}
