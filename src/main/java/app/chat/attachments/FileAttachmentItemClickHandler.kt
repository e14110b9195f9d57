/*
 * Forwards a click on a file attachment to the first preview handler that accepts it, doing
 * nothing if none does.
 */
package app.chat.attachments

import io.getstream.chat.android.models.Attachment
import preview.PreviewHandler

class FileAttachmentItemClickHandler : (List<PreviewHandler>, Attachment) -> Unit {
    override fun invoke(
        previewHandlers: List<PreviewHandler>,
        attachment: Attachment,
    ) {
        previewHandlers.find { it.canHandle(attachment) }?.handleClick(attachment)
    }

    companion object {
        /**
         * A single shared handler, which holds no state.
         */
        val instance = FileAttachmentItemClickHandler()
    }
}
