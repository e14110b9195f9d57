/*
 * Turns a reply choice in the attachment gallery into a MessageSelectedEvent. It looks up the
 * result's message id in fragment.g().messages and, if found, performs the event on fragment.f();
 * an unknown id does nothing.
 */
package app.chat

import app.composer.MessageSelectedEvent
import app.gallery.GalleryResult
import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity
import io.getstream.chat.android.ui.feature.messages.MessageListFragment

class AttachmentSelectionHandler(private val fragment: MessageListFragment) : AttachmentGalleryActivity.AttachmentReplyOptionHandler {
    override fun onClick(result: GalleryResult) {
        fragment.g().messages.findById(result.messageId)?.also { message ->
            fragment.f().performAction(MessageSelectedEvent(message))
        }
    }
}
