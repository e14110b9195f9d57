/*
 * Builds the chat attachment picker screen from six flags fixed at construction. getTabIcon takes
 * the icon straight from the style. createFragment copies the flags into an
 * AttachmentsPickerSystemConfig, makes a new MediaPickerFragment, sets its style and listener, and
 * stores the config values as fragment arguments.
 */
package app.chat.attachments2

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import app.chat.attachments3.AttachmentsPickerSystemConfig
import app.chat.attachments3.MediaPickerFragment
import app.chat.picker.AttachmentsPicker
import app.chat.pickerstyle.AttachmentsPickerStyle
import app.chat.pickerstyle.AttachmentsPickerTabListener
import compat.BundleFactory
import io.getstream.chat.android.ui.common.permissions.VisualMediaType

class AttachmentPickerFactory (
    private val visualMediaTabEnabled: Boolean,
    private val visualMediaAllowMultiple: Boolean,
    private val visualMediaType: VisualMediaType,
    private val fileTabEnabled: Boolean,
    private val cameraTabEnabled: Boolean,
    private val pollTabEnabled: Boolean,
) : AttachmentsPicker {

    override fun getTabIcon(style: AttachmentsPickerStyle): Drawable = style.tabIcon

    override fun createFragment(
        style: AttachmentsPickerStyle,
        attachmentsPickerTabListener: AttachmentsPickerTabListener,
    ): Fragment {
        // The six flags are passed by position, so their order must match the
        // AttachmentsPickerSystemConfig constructor.
        val systemConfig = AttachmentsPickerSystemConfig(
            visualMediaTabEnabled,
            visualMediaAllowMultiple,
            visualMediaType,
            fileTabEnabled,
            cameraTabEnabled,
            pollTabEnabled,
        )
        return MediaPickerFragment().apply {
            // Style and listener are assigned as plain properties, so only the six config values
            // go into the arguments bundle.
            this.style = style
            this.attachmentsPickerTabListener = attachmentsPickerTabListener

            // The keys are literal strings, so renaming one changes the name under which that
            // value is stored.
            arguments = BundleFactory.createBundle(
                "visual_media_attachments_tab_enabled" to systemConfig.visualMediaAttachmentsTabEnabled,
                "visual_media_allow_multiple" to systemConfig.visualMediaAllowMultiple,
                "visual_media_type" to systemConfig.visualMediaType,
                "file_attachments_tab_enabled" to systemConfig.fileAttachmentsTabEnabled,
                "camera_attachments_tab_enabled" to systemConfig.cameraAttachmentsTabEnabled,
                "poll_attachments_tab_enabled" to systemConfig.pollAttachmentsTabEnabled,
            )
        }
    }

}
