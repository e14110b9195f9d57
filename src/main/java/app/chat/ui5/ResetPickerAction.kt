/*
 * Closes the attachment picker and returns it to its starting state: images mode, with no image or
 * file items loaded.
 */
package app.chat.ui5

import app.ui.chat.AttachmentController
import ui.attachment.ImagesAttachmentType

class ResetPickerAction(
    val pickerState: AttachmentController,
) : () -> Unit {
    override fun invoke() {
        pickerState.setPickerVisible(false)
        pickerState.pickerMode = ImagesAttachmentType
        pickerState.imageItems = emptyList()
        pickerState.fileItems = emptyList()
    }
}
