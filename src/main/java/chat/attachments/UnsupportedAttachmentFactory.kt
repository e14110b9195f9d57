/*
 * An attachment factory whose canHandle accepts any message and draws its state through
 * AttachmentListContent, padded 8dp on top.
 */
package chat.attachments

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.attachments.AttachmentFactory
import io.getstream.chat.android.compose.ui.attachments.AttachmentFactory.Type.BuiltIn
import theme.CommandActionsLocal

/**
 * The start padding reads the same composition-local attachmentsContentWidth that sizes the
 * content, so the list shifts right by one full content width.
 */
object UnsupportedAttachmentFactory : AttachmentFactory(
    canHandle = { true },
    previewContent = null,
    content = {
        AttachmentListContent(
            { _, _ -> }
        ).invoke(
            modifier = Modifier.padding(
                start = CommandActionsLocal.dimens.current.attachmentsContentWidth,
                top = 8.dp
            ),
            state = it
        )
    },
    type = BuiltIn.UNSUPPORTED
)
