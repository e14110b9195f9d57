/*
 * Shows the unread separator row: a FrameLayout holding a label, both recoloured and restyled on
 * every bind after the decorators run. The optional list view provider lets it clear the unread
 * highlight. When the provider or its list view is null, nothing happens.
 */
package app.chat.viewholders

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.chat.ui.DecoratedViewHolder
import app.textstyle.applyTextStyle
import app.ui.binding.FrameTextPairBinding
import chat.messagelist.MessageListItem
import chat.messagelist.MessageListItemPayloadDiff
import chat.messagelist.MessageListViewProvider
import chat.style.MessageTextStyle
import chat.ui.extensions.obtainLayoutInflater
import com.jalvivo.workoutme.R

internal class UnreadSeparatorViewHolder(
    parent: ViewGroup,
    decorators: List<MessageListItemDecorator>,
    val messageListView: MessageListViewProvider?,
    val style: MessageTextStyle,
) : DecoratedViewHolder<MessageListItem>(
    parent.obtainLayoutInflater().inflate(R.layout.stream_ui_item_unread_separator, parent, false),
    decorators = decorators,
) {
    /**
     * The root must be a FrameLayout, and the label is looked up by id. A missing label throws
     * NullPointerException at construction, with the resource name in the message.
     */
    private val binding = FrameTextPairBinding(
        itemView as FrameLayout,
        itemView.findViewById<TextView>(R.id.unreadSeparatorLabel)
            ?: throw NullPointerException(
                "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.unreadSeparatorLabel))
            ),
    )

    public override fun bindData(data: MessageListItem, diff: MessageListItemPayloadDiff) {
        val unreadItem = data as MessageListItem.UnreadSeparatorItem

        // Decorators run before the background and text style are set, so the values set below win
        // over any they apply to the same properties.
        super.bindData(unreadItem, diff)
        val frameLayout = binding.frame
        frameLayout.setBackgroundColor(style.unreadSeparatorBackgroundColor)
        val textView: TextView = binding.unreadSeparatorLabel
        applyTextStyle(textView, style.unreadSeparatorTextStyle)
        // The label text is the same fixed string on every bind, regardless of the diff.
        textView.setText(context.getResources().getString(R.string.stream_ui_message_list_unread_separator))
    }

    override fun clearUnreadHighlight() {
        // Each safe call skips the chain when the provider or the view it returns is null, so
        // clearing quietly does nothing without a list view.
        messageListView?.getMessageListView()?.a()
    }
}
