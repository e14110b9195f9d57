/*
 * Shows a system message row whose inflated layout root is a single TextView. When a bind reports
 * a text change, it sets the message text, applies the system text style, then sets the gravity
 * from the same style object.
 */
package app.chat.viewholders

import android.view.ViewGroup
import android.widget.TextView
import app.textstyle.applyTextStyle
import app.ui.binding.TextOnlyBinding
import chat.messagelist.MessageItemViewHolder
import chat.messagelist.MessageListItem
import chat.messagelist.MessageListItemPayloadDiff
import chat.style.MessageTextStyle
import chat.ui.extensions.getCurrentUserText
import chat.ui.extensions.obtainLayoutInflater
import com.jalvivo.workoutme.R

internal class SystemMessageViewHolder(parent: ViewGroup, val style: MessageTextStyle) : MessageItemViewHolder<MessageListItem>(
    parent.obtainLayoutInflater().inflate(R.layout.stream_ui_item_system_message, parent, false),
) {
    /**
     * The same root TextView fills both binding slots; a non-TextView root throws
     * ClassCastException here.
     */
    private val binding = TextOnlyBinding(itemView as TextView, itemView as TextView)

    public override fun bindData(data: MessageListItem, diff: MessageListItemPayloadDiff) {
        val messageItem = data as MessageListItem.MessageItem
        if (diff.text) {
            val textView = binding.messageTextView
            // There is no fallback here, so a null text goes straight to setText, which a TextView
            // shows as empty.
            textView.setText(messageItem.message.getCurrentUserText())
            applyTextStyle(textView, style.systemMessageTextStyle)
            textView.setGravity(style.systemMessageGravity)
        }
    }
}
