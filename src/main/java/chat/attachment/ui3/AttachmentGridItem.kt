/*
 * Draws one grid cell by looking up the attachment at the given index and handing it to
 * attachmentThumbnail, together with the user and an index-bound click action.
 */
package chat.attachment.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.User

internal class AttachmentGridItem(
    private val attachments: List<Attachment>,
    private val user: User,
    private val onAttachmentClick: (Int) -> Unit,
) {
    @Composable
    fun Content(index: Int) {
        // Index must be inside attachments; an out-of-range value throws
        // IndexOutOfBoundsException.
        val attachment = attachments[index]
        // Keyed on the callback and index, so the thumbnail gets the same action object across
        // recompositions until either changes.
        val onClick = remember(onAttachmentClick, index) {
            AttachmentClickAction(onAttachmentClick, index)
        }
        attachmentThumbnail(
            attachment,
            user,
            onClick,
        )
    }
}
