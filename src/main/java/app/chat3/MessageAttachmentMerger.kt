/*
 * Merges a fresh list of chat messages with previously known ones keyed by message id, keeping an
 * older attachment image URL when it still qualifies. Output order follows the new list. Only
 * messages that have attachments and a matching old id are copied; all others pass through as the
 * same objects.
 */
package app.chat3

import attachments.AttachmentHelper
import io.getstream.chat.android.models.Message

class MessageAttachmentMerger {
    private val attachmentHelper = AttachmentHelper()

    fun mergeMessages(newMessages: List<Message>, oldMessages: Map<String, Message>): List<Message> {
        // With no old messages nothing can match, so the input list itself is returned without
        // mapping.
        if (oldMessages.isEmpty()) return newMessages
        return newMessages.map { newMessage ->
            val oldMessage = oldMessages[newMessage.id]
            if (newMessage.attachments.isNotEmpty() && oldMessage != null) {
                val newAttachments = newMessage.attachments
                val oldAttachments = oldMessage.attachments
                // Each new attachment is matched to the first old one whose descriptive fields,
                // image URL excluded, are all equal. The extra clause rejects matches where every
                // identifying field is blank or zero, so two empty attachments of one type are
                // never paired.
                val mergedAttachments = newAttachments.map { newAttachment ->
                    // Same attachment: all descriptive fields equal and at least one of them set
                    val oldAttachment = oldAttachments.find { oldAttachment ->
                        oldAttachment.authorName == newAttachment.authorName &&
                            oldAttachment.titleLink == newAttachment.titleLink &&
                            oldAttachment.mimeType == newAttachment.mimeType &&
                            oldAttachment.fileSize == newAttachment.fileSize &&
                            oldAttachment.title == newAttachment.title &&
                            oldAttachment.text == newAttachment.text &&
                            oldAttachment.type == newAttachment.type &&
                            oldAttachment.name == newAttachment.name &&
                            oldAttachment.fallback == newAttachment.fallback &&
                            (!oldAttachment.authorName.isNullOrBlank() ||
                                !oldAttachment.titleLink.isNullOrBlank() ||
                                oldAttachment.fileSize != 0 ||
                                !oldAttachment.title.isNullOrBlank() ||
                                !oldAttachment.text.isNullOrBlank() ||
                                !oldAttachment.name.isNullOrBlank() ||
                                !oldAttachment.fallback.isNullOrBlank())
                    }
                    // The old URL is kept only if it is non-empty, differs from the new one, and
                    // the old attachment passes both helper checks. An identical URL leaves the
                    // new attachment untouched.
                    if (oldAttachment != null &&
                        !oldAttachment.imageUrl.isNullOrEmpty() &&
                        oldAttachment.imageUrl != newAttachment.imageUrl &&
                        attachmentHelper.hasStreamImageUrl(oldAttachment) &&
                        attachmentHelper.hasValidImageUrl(oldAttachment)
                    ) {
                        newAttachment.copy(imageUrl = oldAttachment.imageUrl)
                    } else {
                        newAttachment
                    }
                }
                // Copying leaves the incoming message object unchanged.
                newMessage.copy(attachments = mergedAttachments.toMutableList())
            } else {
                newMessage
            }
        }
    }
}
