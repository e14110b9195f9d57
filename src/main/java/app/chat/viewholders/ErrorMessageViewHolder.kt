/*
 * Shows an error message row by inflating a layout whose root is a single TextView. Each bind that
 * reports a sync status change writes the message text, or a moderation notice when the text is
 * missing, then applies the error text style.
 */
package app.chat.viewholders

import android.view.ViewGroup
import android.widget.TextView
import app.textstyle.applyTextStyle
import app.ui.binding.TextPairBinding
import chat.messagelist.MessageItemViewHolder
import chat.messagelist.MessageListItem
import chat.messagelist.MessageListItemPayloadDiff
import chat.style.MessageTextStyle
import chat.ui.extensions.getCurrentUserText
import chat.ui.extensions.obtainLayoutInflater
import com.jalvivo.workoutme.R

internal class ErrorMessageViewHolder(parent: ViewGroup, val style: MessageTextStyle) : MessageItemViewHolder<MessageListItem>(
    parent.obtainLayoutInflater().inflate(R.layout.stream_ui_item_error_message, parent, false),
) {
    /**
     * Both binding slots get the same root view because the layout root is the TextView itself;
     * construction fails with ClassCastException if it is not.
     */
    private val binding = TextPairBinding(itemView as TextView, itemView as TextView)

    public override fun bindData(data: MessageListItem, diff: MessageListItemPayloadDiff) {
        val messageItem = data as MessageListItem.MessageItem
        // Binds that report no sync status change leave the earlier text and style in place.
        if (diff.syncStatus) {
            var text: String? = messageItem.message.getCurrentUserText()
            // Blank text such as "   " is treated like null, so it also gets the fallback string
            // below.
            if (text == null || text.isBlank()) {
                text = null
            }
            if (text == null) {
                text = context.getString(R.string.stream_ui_message_list_error_blocked_by_moderation)
            }
            val textView = binding.messageTextView
            textView.setText(text)
            applyTextStyle(binding.messageTextView, style.errorMessageTextStyle)
        }
    }
}
