/*
 * Click listener for one message option: on click it forwards the item's messageAction to the
 * options view's messageActionClickListener as read at click time, or does nothing when none is
 * set.
 */
package app.messages.list

import android.view.View
import app.chat.options.MessageOptionItem
import io.getstream.chat.android.ui.feature.messages.list.options.message.internal.MessageOptionsView

class MessageOptionClickListener(
    private val optionsView: MessageOptionsView,
    private val messageItem: MessageOptionItem,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        optionsView.messageActionClickListener?.also { optionsHandler ->
            optionsHandler.onMessageActionClick(messageItem.messageAction)
        }
    }
}
