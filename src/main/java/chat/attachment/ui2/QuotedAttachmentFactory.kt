/*
 * Contract for quoted-message previews: test a message with canHandle, then build an
 * AttachmentPreviewView with createView.
 */
package chat.attachment.ui2

import android.view.ViewGroup
import chat.attachment.ui.AttachmentPreviewView
import io.getstream.chat.android.models.Message

public interface QuotedAttachmentFactory {
    public fun canHandle(message: Message): Boolean
    public fun createView(message: Message, parent: ViewGroup): AttachmentPreviewView
}
