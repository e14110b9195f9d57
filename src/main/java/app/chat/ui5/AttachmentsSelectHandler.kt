/*
 * Handles a finished attachment pick: it reports which picker tab was active, hides the picker,
 * and then passes the chosen attachments to the composer.
 */
package app.chat.ui5

import app.ui.chat.AttachmentController
import app.ui.chat.ChatEventHandler
import ui.attachment.FilesAttachmentType
import ui.attachment.ImagesAttachmentType
import ui.attachment.MediaCaptureAttachmentType

class AttachmentsSelectHandler(
    val pickerState: AttachmentController,
    val onSelectionTypeChanged: (Int?) -> Unit,
    val composerViewModel: ChatEventHandler,
) : (List<Any>) -> Unit {
    override fun invoke(attachments: List<Any>) {
        // Maps the picker mode to a tab index (images 0, files 1, media capture 2). Any other mode
        // gives -1, never null.
        val selectionIndex = when (pickerState.pickerMode) {
            ImagesAttachmentType -> 0
            FilesAttachmentType -> 1
            MediaCaptureAttachmentType -> 2
            else -> -1
        }
        onSelectionTypeChanged(selectionIndex)
        pickerState.setPickerVisible(false)
        composerViewModel.composerController.addSelectedAttachments(attachments)
    }
}
