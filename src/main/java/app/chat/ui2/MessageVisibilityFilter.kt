package app.chat.ui2

import app.chat.transform.ReadyItemFilter
import chat.messagelist.MessageListItem
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

internal object MessageVisibilityFilter : MessageListView.MessageListItemPredicate {

    /**
     * Items matched by this predicate are hidden from the list.
     */
    val filterPredicate: (MessageListItem) -> Boolean = ReadyItemFilter(1)

    /**
     * Returns false for items the predicate matches, so those items are hidden and all others stay
     * in the list.
     */
    override fun predicate(item: MessageListItem): Boolean {
        return !filterPredicate(item)
    }
}
