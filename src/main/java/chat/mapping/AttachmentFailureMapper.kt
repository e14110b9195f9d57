/*
 * Acts as a function that turns an SdkError into a copy of its fixed attachment marked as a failed
 * upload.
 */
package chat.mapping

import io.getstream.chat.android.models.Attachment
import app.result2.SdkError

class AttachmentFailureMapper(
    private val attachment: Attachment,
) : (SdkError) -> Attachment {

    /**
     * Only uploadState changes, and the error is stored inside it.
     */
    override fun invoke(error: SdkError): Attachment =
        attachment.copy(uploadState = Attachment.UploadState.Failed(error))
}
