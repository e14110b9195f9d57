/*
 * Handles a click on an upload item by passing it to the first accepting preview handler, unless
 * the attachment is still uploading.
 */
package app.chat.attachments

import chat.helpers.isUploading
import io.getstream.chat.android.models.Attachment
import preview.PreviewHandler

/**
 * The arguments come in the reverse order to FileAttachmentItemClickHandler.
 */
class FileUploadItemClickHandler : (Attachment, List<PreviewHandler>) -> Unit {
    override fun invoke(
        attachment: Attachment,
        previewHandlers: List<PreviewHandler>,
    ) {
        if (isUploading(attachment)) return
        previewHandlers.find { it.canHandle(attachment) }?.handleClick(attachment)
    }

    companion object {
        val instance = FileUploadItemClickHandler()
    }
}
