/*
 * Shows the thread divider row, a TextView labelled with a count taken from a LoadingItem. Each
 * bind runs the decorators through the parent class first. It then styles the label and sets a
 * plural string, and it ignores the diff.
 */
package app.chat.viewholders

import android.view.ViewGroup
import android.widget.TextView
import app.chat.ui.DecoratedViewHolder
import app.textstyle.applyTextStyle
import app.ui.binding.TextLabelBinding
import chat.messagelist.MessageListItem
import chat.messagelist.MessageListItemPayloadDiff
import chat.style.MessageTextStyle
import chat.ui.extensions.obtainLayoutInflater
import com.jalvivo.workoutme.R

internal class ThreadDividerViewHolder(parent: ViewGroup, decorators: List<MessageListItemDecorator>, val style: MessageTextStyle) : DecoratedViewHolder<MessageListItem>(
    parent.obtainLayoutInflater().inflate(R.layout.stream_ui_item_thread_divider, parent, false),
    decorators = decorators,
) {
    private val binding = TextLabelBinding(itemView as TextView, itemView as TextView)

    public override fun bindData(data: MessageListItem, diff: MessageListItemPayloadDiff) {
        // Any other item type throws ClassCastException here.
        val loadingItem = data as MessageListItem.LoadingItem

        super.bindData(loadingItem, diff)
        val textView: TextView = binding.threadSeparatorLabel
        applyTextStyle(textView, style.threadSeparatorTextStyle)
        // The count is passed twice: once to choose the plural form and once as the format
        // argument, so in English a count of 1 selects the singular form and 3 selects the plural
        // form.
        textView.setText(context.getResources().getQuantityString(R.plurals.stream_ui_message_list_thread_separator, loadingItem.count, loadingItem.count))
    }
}
