package chat.attachment.ui3

import io.getstream.chat.android.models.Attachment
import kotlin.jvm.internal.Lambda

/**
 * Content type of each grid cell; always null.
 */
internal class AttachmentKeyProvider(private val attachments: List<Attachment>) :
    Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reading the element still throws for an index outside the list before null is returned.
        attachments[index]
        return null
    }
}
