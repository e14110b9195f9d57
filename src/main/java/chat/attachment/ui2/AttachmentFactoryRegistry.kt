package chat.attachment.ui2

import io.getstream.chat.android.models.Message

/**
 * A registry of factories responsible for creating the views for different types of attachments.
 *
 * @param attachmentFactories The list of factories, used to resolve the attachment views.
 */
internal class AttachmentFactoryRegistry(
    val attachmentFactories: List<AttachmentFactory> = listOf(UnsupportedAttachmentFactory()),
) {
    /**
     * Returns true if any of the [attachmentFactories] can handle the message.
     *
     * @param message The message with an attachment.
     */
    fun canHandle(message: Message): Boolean = attachmentFactories.any { it.canHandle(message) }
}
