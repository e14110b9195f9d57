/*
 * Shows a header above a three-column lazy grid of attachment thumbnails. The header receives the
 * dismiss callback. Tapping a cell sends that cell's index to onAttachmentClick, passing through
 * AttachmentGridContent, AttachmentGridItem and AttachmentClickAction.
 */
package chat.attachment.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.User

internal class AttachmentListContent(
    private val onDismiss: () -> Unit,
    private val attachments: List<Attachment>,
    private val user: User,
    private val onAttachmentClick: (Int) -> Unit,
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The header is outside the grid, so it stays in place while the grid scrolls.
            attachmentListHeader(onDismiss)
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                content = remember(attachments, user, onAttachmentClick) {
                    AttachmentGridContent(attachments, user, onAttachmentClick)
                },
            )
        }
    }
}
