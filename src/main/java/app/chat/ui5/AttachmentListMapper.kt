/*
 * Converts picked attachment metadata into chat attachments and passes the whole converted list to
 * one callback per call. Each entry's file is looked up through the controller's repository
 * storage and set as the attachment's upload.
 */
package app.chat.ui5

import io.getstream.chat.android.models.Attachment
import app.ui.chat.AttachmentController
import app.chat.composer.AttachmentMetaData
import java.io.File

internal class AttachmentListMapper(
    private val attachmentController: AttachmentController,
    private val onAttachmentsChanged: (List<Attachment>) -> Unit,
) : (List<AttachmentMetaData>) -> Unit {
    override fun invoke(metaData: List<AttachmentMetaData>) {
        val repo = attachmentController.repository
        onAttachmentsChanged(
            metaData.map { meta ->
                val file: File? = repo.storage.getFile(repo.context, meta)
                Attachment(
                    mimeType    = meta.mimeType,
                    fileSize    = meta.fileSize.toInt(),
                    type        = meta.type,
                    title       = meta.title ?: file?.name ?: "",
                    upload      = file,
                    extraData   = meta.extraData,
                )
            }
        )
    }
}
