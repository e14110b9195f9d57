/*
 * Shows or hides the reply preview on every bound message item that is not a system message. Each
 * binder hook passes its view holder's replyView and the item to showReply. That method reads the
 * message's replyTo: with none it hides the view, and otherwise it shows the view and hands it the
 * replied-to message, the isMine flag and the shared ReplyStyle. System message rows are never
 * touched.
 */
package app.chat.decorator

import androidx.core.view.isVisible
import app.chat.list.MessageViewHolderBinder
import app.chat.style.ReplyStyle
import app.chat.viewholder.CustomAttachmentsViewHolder
import app.chat.viewholder.FileAttachmentsViewHolder
import app.chat.viewholder.GiphyAttachmentViewHolder
import app.chat.viewholder.LinkAttachmentsViewHolder
import app.chat.viewholder.MediaAttachmentsViewHolder
import app.chat.viewholder.MessageViewHolder
import app.chat.viewholder.SystemMessageViewHolder
import chat.messagelist.MessageListItem
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.MessageReplyView
import io.getstream.chat.android.ui.feature.messages.list.adapter.viewholder.decorator.Decorator

class ReplyDecorator(val style: ReplyStyle) : MessageViewHolderBinder() {

    init {
        // decorator type, only kept as a local
        @Suppress("UNUSED_VARIABLE")
        val type = Decorator.Type.BuiltIn.AVATAR
    }

    override fun onBindMessage(viewHolder: MessageViewHolder, data: MessageListItem.MessageItem) =
        showReply(replyView = viewHolder.binding.replyView, data = data)

    override fun onBindLinkAttachments(viewHolder: LinkAttachmentsViewHolder, data: MessageListItem.MessageItem) =
        showReply(replyView = viewHolder.binding.replyView, data = data)

    override fun onBindMediaAttachments(viewHolder: MediaAttachmentsViewHolder, data: MessageListItem.MessageItem) =
        showReply(replyView = viewHolder.binding.replyView, data = data)

    override fun onBindGiphyAttachment(viewHolder: GiphyAttachmentViewHolder, data: MessageListItem.MessageItem) =
        showReply(replyView = viewHolder.binding.replyView, data = data)

    override fun onBindCustomAttachments(viewHolder: CustomAttachmentsViewHolder, data: MessageListItem.MessageItem) =
        showReply(replyView = viewHolder.binding.replyView, data = data)

    override fun onBindFileAttachments(viewHolder: FileAttachmentsViewHolder, data: MessageListItem.MessageItem) =
        showReply(replyView = viewHolder.binding.replyView, data = data)

    /**
     * System message rows keep their reply view state as it is, because showReply is not called
     * for them.
     */
    override fun onBindSystemMessage(viewHolder: SystemMessageViewHolder, data: MessageListItem.MessageItem) {
        // do nothing
    }

    /**
     * Visibility is set in both branches, so whatever the view showed from an earlier bind is
     * always overwritten. A message with replyTo null ends with a hidden view, and any other
     * message ends with a visible one.
     */
    fun showReply(replyView: MessageReplyView, data: MessageListItem.MessageItem) {
        val replyTo: Message? = data.message.replyTo
        if (replyTo == null) {
            replyView.isVisible = false
        } else {
            replyView.isVisible = true
            replyView.b(replyTo, data.isMine, style)
        }
    }
}
