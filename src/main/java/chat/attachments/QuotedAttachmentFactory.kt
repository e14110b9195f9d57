/*
 * An attachment factory for messages that quote another message: canHandle is true only when
 * quotedMessage is non-null, and content draws the state through AttachmentListContent with 4dp
 * padding on every side.
 */
package chat.attachments

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.attachments.AttachmentFactory
import io.getstream.chat.android.compose.ui.attachments.AttachmentFactory.Type.BuiltIn

object QuotedAttachmentFactory : AttachmentFactory(
    canHandle = { message -> message.quotedMessage != null },
    previewContent = null,
    content = { previewData ->
        AttachmentListContent(
            content = { _, _ -> }
        ).invoke(
            modifier = Modifier
                .padding(4.dp),
            state = previewData
        )
    },
    type = BuiltIn.QUOTED
)
