/*
 * Holds a per-item callback and, when invoked inside composition, draws an attachment list through
 * the themed component factory. Invoking it reads the factory and the dimensions from
 * CommandActionsLocal composition locals, then passes the state, a width-bound modifier and the
 * stored callback to AttachmentsContent.
 */
package chat.attachments

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Attachment
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import preview.AttachmentPreviewItem
import theme.CommandActionsLocal
import ui.attachment.AttachmentState

class AttachmentListContent(
    private val content: (Attachment, List<AttachmentPreviewItem>) -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier, state: AttachmentState) {
        val theme = CommandActionsLocal.componentFactory.current
        val dimens = CommandActionsLocal.dimens.current

        // wrapContentWidth lets the content ignore a forced minimum width from the parent, and
        // width then fixes it at attachmentsContentWidth.
        theme.AttachmentsContent(
            state,
            modifier = modifier.wrapContentWidth().width(dimens.attachmentsContentWidth),
            content = content,
        )
    }
}
