/*
 * Bundles the callbacks for picker actions, changes to the picker item list, selection of a single
 * item, submission of attachment metadata and dismissal of the poll dialog.
 */
package app.chat.picker

import app.chat.composer.AttachmentMetaData
import ui.attachment.AttachmentPickerItemState

public data class PollDialogActions(
    public val onAttachmentPickerAction: (AttachmentPickerAction) -> Unit,
    public val onAttachmentsChanged: (List<AttachmentPickerItemState>) -> Unit,
    public val onAttachmentItemSelected: (AttachmentPickerItemState) -> Unit,
    public val onAttachmentsSubmitted: (List<AttachmentMetaData>) -> Unit,
    public val onDismissPollDialog: () -> Unit,
)
