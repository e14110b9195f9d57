package ui.mention

import android.widget.TextView
import chat.messagelist.MessageListItem

/**
 * A single-method interface, so a decorator can be given as a lambda.
 */
public fun interface TextDecorator {

    /**
     * Transforms message text.
     *
     * @param textView The text view that holds the message text.
     * @param messageItem The message item that we process.
     */
    public fun decorate(textView: TextView, messageItem: MessageListItem.MessageItem)
}
