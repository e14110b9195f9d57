package chat.attachment.ui2

import android.view.ViewGroup
import io.getstream.chat.android.models.Message

/**
 * Each implementation pairs a check with a view builder; the returned holder only wraps the
 * inflated root view and its context.
 */
public interface AttachmentFactory {

    /**
     * Returns true if the message has an attachment that this factory can handle,
     * false otherwise.
     *
     * @param message The message with an attachment.
     * @return True if the current message has an attachment that this factory can handle,
     * false otherwise.
     */
    public fun canHandle(message: Message): Boolean

    /**
     * Creates an [UnsupportedAttachmentViewHolder] for the attachments of the message.
     *
     * @param message The [Message] object containing all the data we need to show the attachment.
     * @param parent The parent of the attachment view.
     */
    public fun createView(message: Message, parent: ViewGroup): UnsupportedAttachmentViewHolder
}
