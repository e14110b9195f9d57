/*
 * Adapts the composer view into a plain attachment callback: each invoke passes the attachment
 * unchanged to the view's B function.
 */
package app.messagecomposer

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView

internal class AttachmentSelectionHandler(
    private val messageComposer: MessageComposerView,
) : Function1<Attachment, Unit> {
    override fun invoke(attachment: Attachment) {
        messageComposer.B.invoke(attachment)
    }
}
