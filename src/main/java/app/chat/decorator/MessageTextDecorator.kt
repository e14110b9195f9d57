/*
 * Styles the message text of every bound message item that is not a system message, choosing the
 * mine or their text style and link color from data.isMine. Each binder hook passes its view
 * holder's messageText view to applyTextStyle, so all supported row types get the same treatment.
 * System message rows are skipped entirely. The style is fixed at construction and shared by every
 * item this instance binds.
 */
package app.chat.decorator

import android.widget.TextView
import app.chat.list.MessageViewHolderBinder
import app.chat.style.MessageTextStyle
import app.chat.viewholder.CustomAttachmentsViewHolder
import app.chat.viewholder.FileAttachmentsViewHolder
import app.chat.viewholder.GiphyAttachmentViewHolder
import app.chat.viewholder.LinkAttachmentsViewHolder
import app.chat.viewholder.MediaAttachmentsViewHolder
import app.chat.viewholder.MessageViewHolder
import app.chat.viewholder.SystemMessageViewHolder
import app.textstyle.applyTextStyle
import chat.messagelist.MessageListItem
import io.getstream.chat.android.ui.feature.messages.list.adapter.viewholder.decorator.Decorator

class MessageTextDecorator(val style: MessageTextStyle) :
    MessageViewHolderBinder() {

    init {
        // decorator type, only kept as a local
        @Suppress("UNUSED_VARIABLE")
        val type = Decorator.Type.BuiltIn.AVATAR
    }

    override fun onBindMessage(viewHolder: MessageViewHolder, data: MessageListItem.MessageItem) =
        applyTextStyle(view = viewHolder.binding.messageText, data = data)

    override fun onBindLinkAttachments(viewHolder: LinkAttachmentsViewHolder, data: MessageListItem.MessageItem) =
        applyTextStyle(view = viewHolder.binding.messageText, data = data)

    override fun onBindMediaAttachments(viewHolder: MediaAttachmentsViewHolder, data: MessageListItem.MessageItem) =
        applyTextStyle(view = viewHolder.binding.messageText, data = data)

    override fun onBindGiphyAttachment(viewHolder: GiphyAttachmentViewHolder, data: MessageListItem.MessageItem) =
        applyTextStyle(view = viewHolder.binding.messageText, data = data)

    override fun onBindCustomAttachments(viewHolder: CustomAttachmentsViewHolder, data: MessageListItem.MessageItem) =
        applyTextStyle(view = viewHolder.binding.messageText, data = data)

    override fun onBindFileAttachments(viewHolder: FileAttachmentsViewHolder, data: MessageListItem.MessageItem) =
        applyTextStyle(view = viewHolder.binding.messageText, data = data)

    /**
     * System message rows get neither the text style nor the link color, so their text keeps
     * whatever appearance it already had.
     */
    override fun onBindSystemMessage(viewHolder: SystemMessageViewHolder, data: MessageListItem.MessageItem) {
        // do nothing
    }

    /**
     * Applies the text style first and the link color second, both picked by the same isMine
     * check. For example, isMine true uses mineStyle and mineLinkColor, while false uses
     * theirStyle and theirLinkColor.
     */
    fun applyTextStyle(view: TextView, data: MessageListItem.MessageItem) {
        view.applyTextStyle(style = if (data.isMine) style.mineStyle else style.theirStyle)
        val linkColor = if (data.isMine) style.mineLinkColor else style.theirLinkColor
        // A null link color skips the call, so the view keeps the link color it already had.
        if (linkColor != null) view.setLinkTextColor(linkColor)
    }
}
