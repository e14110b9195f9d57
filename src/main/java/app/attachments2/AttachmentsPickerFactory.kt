/*
 * Returns the style's own icon and builds a fresh picker fragment on each call, handing it the
 * style and the tab listener.
 */
package app.attachments2

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment

class AttachmentsPickerFactory : AttachmentsPicker {
    override fun getIcon(style: AttachmentsPickerStyle): Drawable {
        return style.icon
    }

    override fun createFragment(
        style: AttachmentsPickerStyle,
        attachmentsPickerTabListener: AttachmentsPickerTabListener
    ): Fragment {
        val f = AttachmentsPickerFragment()
        // Both properties are set before the fragment is returned.
        f.style = style
        f.attachmentsPickerTabListener = attachmentsPickerTabListener
        return f
    }

}
