/*
 * Plugs a poll tab into the attachments picker: the icon is read straight from the style, and the
 * tab content is a new poll fragment.
 */
package app.attachments.picker

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import attachment.poll.PollAttachmentFragment
import picker.AttachmentsPickerStyle
import picker.AttachmentsPickerTabListener
import pickerfactory.AttachmentsPicker

class AttachmentsPickerFactory : AttachmentsPicker {

    override fun getPickerIcon(style: AttachmentsPickerStyle): Drawable = style.pickerIcon

    override fun createTabFragment(
        style: AttachmentsPickerStyle,
        attachmentsPickerTabListener: AttachmentsPickerTabListener,
    ): Fragment = PollAttachmentFragment().apply {
        // Assigned inside apply, so each new fragment already holds the listener when returned.
        listener = attachmentsPickerTabListener
    }
}
