/*
 * A message list row for the typing item that shows nothing; binding only checks the item type and
 * leaves the view unchanged.
 */
package app.chat.viewholders

import android.view.View
import chat.messagelist.MessageItemViewHolder
import chat.messagelist.MessageListItem
import chat.messagelist.MessageListItemPayloadDiff

internal class EmptyViewHolder(view: View) : MessageItemViewHolder<MessageListItem>(view) {

    override fun bindData(data: MessageListItem, diff: MessageListItemPayloadDiff) {
        // The cast throws ClassCastException if any item other than a TypingItem is bound here.
        data as MessageListItem.TypingItem
    }
}
