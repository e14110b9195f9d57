/*
 * A gallery attachment factory whose canHandle accepts every message and whose content draws the
 * given state through AttachmentListContent with a plain Modifier.
 */
package chat.attachments

import androidx.compose.ui.Modifier
import app.chat.attachments.AttachmentFactory
import io.getstream.chat.android.compose.ui.attachments.AttachmentFactory.Type.BuiltIn

class GalleryAttachmentFactory : AttachmentFactory(
    canHandle = { true },
    previewContent = null,
    content = {
        AttachmentListContent(
            content = { _, _ -> }
        ).invoke(
            modifier = Modifier,
            state = it
        )
    },
    type = BuiltIn.GALLERY
)
