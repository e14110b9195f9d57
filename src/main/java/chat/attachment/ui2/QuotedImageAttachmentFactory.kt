/*
 * Builds the preview for a quoted message's attachment. canHandle accepts a message only when its
 * first attachment is a file, image, giphy, video or voice recording. createView fills an
 * AttachmentPreviewView from the last attachment, either setting an image URL or handing the view
 * to AttachmentViewBinder, depending on the attachment's type string.
 */
package chat.attachment.ui2

import android.view.ViewGroup
import app.bindings.ComposeBlockComposables
import app.ui.callbacks.AttachmentViewBinder
import attachment.isFile
import attachment.isGiphy
import attachment.isImage
import attachment.isVideo
import attachment.isVoiceRecording
import chat.attachment.ui.AttachmentPreviewView
import chat.attachment.urls.AttachmentUrlResolver
import io.getstream.chat.android.models.Message
import soldenia.image.resizeImageUrl

/**
 * Factory that can handle quoted attachments that are files, images, giphies, videos
 * or voice recordings.
 */
public class QuotedImageAttachmentFactory : QuotedAttachmentFactory {

    override fun canHandle(message: Message): Boolean {
        // An empty attachment list yields false here; createView calls last(), which would throw
        // on such a list.
        val attachment = message.attachments.firstOrNull() ?: return false

        return attachment.isFile() || attachment.isImage() || attachment.isGiphy()
            || attachment.isVideo() || attachment.isVoiceRecording()
    }

    override fun createView(message: Message, parent: ViewGroup): AttachmentPreviewView {
        val context = parent.context

        return AttachmentPreviewView(context).apply {
            // This takes the last attachment, while canHandle checks the first; the two are the
            // same only when the message has one attachment.
            val latestAttachment = message.attachments.last()
            attachment = latestAttachment

            when (latestAttachment.type) {
                "image" -> {
                    // The resolved URL may be null; in that case the resize is skipped and
                    // setImageUrl receives null.
                    val imageUrl = AttachmentUrlResolver.resolveImageUrl(latestAttachment)
                    val resizedImage = imageUrl?.resizeImageUrl(ComposeBlockComposables.quotedImageResizing)
                    setImageUrl(resizedImage)
                }

                "file" -> {
                    AttachmentViewBinder.bind(view = this, attachment = latestAttachment)
                }

                "video" -> {

                    AttachmentViewBinder.bind(view = this, attachment = latestAttachment)
                }

                "giphy" -> {
                    setImageUrl(latestAttachment.thumbUrl)
                }

                "voiceRecording" -> {
                    AttachmentViewBinder.bind(view = this, attachment = latestAttachment)
                }

                else -> {

                    // Any type other than the five strings above falls back to the attachment's
                    // image field.
                    setImageUrl(latestAttachment.image)
                }
            }
        }
    }
}
