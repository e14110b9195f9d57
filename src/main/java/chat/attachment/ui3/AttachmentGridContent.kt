/*
 * Fills a lazy grid with one cell per attachment. Every cell built in one invoke call is drawn by
 * a single shared AttachmentGridItem, with content types supplied by AttachmentKeyProvider.
 */
package chat.attachment.ui3

import androidx.compose.foundation.lazy.grid.LazyGridScope
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.User

internal class AttachmentGridContent(
    private val attachments: List<Attachment>,
    private val user: User,
    private val onAttachmentClick: (Int) -> Unit,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val gridItem = AttachmentGridItem(attachments, user, onAttachmentClick)
        // Cell count equals the list size, so each index passed to Content is within range.
        scope.items(
            count = attachments.size,
            contentType = AttachmentKeyProvider(attachments),
        ) { index ->
            gridItem.Content(index)
        }
    }
}
