/*
 * Routes a bind call to a typed hook chosen by the runtime class of the view holder, and ignores
 * list items that are not message items. Subclasses must implement seven hooks, while the G1 and
 * S1 hooks default to doing nothing. Only the first matching branch runs for a given holder.
 */
package app.chat.list

import app.chat.ui.MessageViewHolderBase
import chat.messagelist.MessageListItem
import chat.viewholder.MessageViewHolder
import chat.viewholder.MessageViewHolderB
import chat.viewholder.MessageViewHolderD
import chat.viewholder.MessageViewHolderG1
import chat.viewholder.MessageViewHolderN
import chat.viewholder.MessageViewHolderR
import chat.viewholder.MessageViewHolderS
import chat.viewholder.MessageViewHolderS1
import chat.viewholder.SystemMessageViewHolder

abstract class MessageViewHolderBinder : MessageBinder {

    /**
     * Empty by default, so G1 holders are left untouched unless a subclass overrides this hook.
     */
    open fun onBindG1(viewHolder: MessageViewHolderG1, data: MessageListItem.MessageItem
    ) {
    }

    open fun onBindS1(viewHolder: MessageViewHolderS1, data: MessageListItem.MessageItem
    ) {
    }

    abstract fun onBindN1(viewHolder: MessageViewHolderN, data: MessageListItem.MessageItem
    )

    abstract fun onBindI(viewHolder: MessageViewHolder, data: MessageListItem.MessageItem)

    abstract fun onBindR0(viewHolder: MessageViewHolderR, data: MessageListItem.MessageItem)

    abstract fun onBindG0(viewHolder: SystemMessageViewHolder, data: MessageListItem.MessageItem)

    abstract fun onBindB0(viewHolder: MessageViewHolderB, data: MessageListItem.MessageItem)

    abstract fun onBindS(viewHolder: MessageViewHolderS, data: MessageListItem.MessageItem)

    abstract fun onBindD1(viewHolder: MessageViewHolderD, data: MessageListItem.MessageItem
    )

    override fun bind(viewHolder: MessageViewHolderBase, data: MessageListItem) {
        // Any item other than MessageListItem.MessageItem returns without touching the holder. The
        // smart cast lets every hook take MessageItem directly.
        if (data !is MessageListItem.MessageItem) return
        // Checks run top to bottom and stop at the first match. If a holder class extends another
        // listed class, the earlier check wins, and holders matching no branch are left unbound.
        when {
            viewHolder is MessageViewHolderG1 -> onBindG1(viewHolder, data)
            viewHolder is MessageViewHolderN -> onBindN1(viewHolder, data)
            viewHolder is MessageViewHolder -> onBindI(viewHolder, data)
            viewHolder is MessageViewHolderR -> onBindR0(viewHolder, data)
            viewHolder is SystemMessageViewHolder -> onBindG0(viewHolder, data)
            viewHolder is MessageViewHolderB -> onBindB0(viewHolder, data)
            viewHolder is MessageViewHolderS -> onBindS(viewHolder, data)
            viewHolder is MessageViewHolderD -> onBindD1(viewHolder, data)
            viewHolder is MessageViewHolderS1 -> onBindS1(viewHolder, data)
        }
    }
}
