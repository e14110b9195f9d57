/*
 * Receives a picked attachment and adds it to the chat view model held by the event handler.
 */
package app.companion.ui

import app.ui.chat.ChatEventHandler
import io.getstream.chat.android.models.Attachment

class AttachmentSelectionHandler(
    private val viewModel: ChatEventHandler,
) : (Attachment) -> Unit {

    override fun invoke(attachment: Attachment) {
        viewModel.chatViewModel.addAttachment(
            attachment = attachment,
        )
    }
}
