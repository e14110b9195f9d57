/*
 * Toggles one picker item's selection in the controller's attachment list and writes the new list
 * back to the flows that hold it.
 */
package app.chat.ui5

import app.ui.chat.AttachmentController
import ui.attachment.AttachmentPickerItemState
import ui.attachment.FilesAttachmentType
import ui.attachment.ImagesAttachmentType

// Flips the selection of the given item and publishes the updated list to the active tab.
internal class AttachmentSelectionToggler(
    private val receiver: AttachmentController,
) : (AttachmentPickerItemState) -> Unit {
    override fun invoke(attachmentItem: AttachmentPickerItemState) {
        val flow  = receiver.attachments
        val items = flow.value.toMutableList()
        // The item is found by equality. If it is not in the list, this gives -1 and the lookups
        // below throw IndexOutOfBoundsException.
        val idx   = items.indexOf(attachmentItem)
        val updated = AttachmentPickerItemState(
            attachmentMetaData = items[idx].attachmentMetaData,
            isSelected         = !items[idx].isSelected,
        )
        items.removeAt(idx); items.add(idx, updated)
        // Only the list for the selected tab, files or images, is replaced. Any other type leaves
        // both unchanged, while the shared attachments flow is set in every case.
        when {
            receiver.selectedType.value == FilesAttachmentType   -> receiver.files.value = items
            receiver.selectedType.value == ImagesAttachmentType -> receiver.images.value = items
        }
        flow.value = items
    }
}
