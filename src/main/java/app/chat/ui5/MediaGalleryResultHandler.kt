/*
 * Acts on the media gallery preview's result. A quote action is forwarded to the message handler.
 * A show-message result looks the message up and selects it.
 */
package app.chat.ui5

import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResultType
import mediagallery.MediaGalleryPreviewResult
import messagestate.MessageSelectedEvent
import app.ui.chat.ChatEventHandler
import app.ui.chat.ChatMessageHandler

internal class MediaGalleryResultHandler(
    private val modeController: ChatEventHandler,
    private val actionController: ChatMessageHandler,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A null result or a null type returns silently. A non-null value of another type throws
        // ClassCastException at the cast.
        val previewResult = result as MediaGalleryPreviewResult? ?: return
        when (previewResult.type ?: return) {
            MediaGalleryPreviewResultType.ACTION_QUOTE ->
                actionController.quoteMessage(previewResult.messageId, previewResult.payload)
            MediaGalleryPreviewResultType.SHOW_MESSAGE -> {
                // If the view model cannot find the message, nothing is selected.
                val message = actionController.viewModel.findMessage(previewResult.messageId) ?: return
                modeController.onMessageSelected(MessageSelectedEvent(message))
            }
        }
    }
}
