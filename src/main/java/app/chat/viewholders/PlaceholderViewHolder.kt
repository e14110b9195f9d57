package app.chat.viewholders

import android.view.View
import android.view.ViewGroup
import chat.messagelist.MessageItemViewHolder
import chat.messagelist.MessageListItem
import chat.messagelist.MessageListItemPayloadDiff

/**
 * The view type passed in is kept as a public property.
 */
internal class PlaceholderViewHolder(parentView: ViewGroup, val viewType: Int) :
    MessageItemViewHolder<MessageListItem>(View(parentView.context)) {

    override fun bindData(data: MessageListItem, diff: MessageListItemPayloadDiff) {
        // no-op
    }
}
