/*
 * Builds the fragment host for the attachments picker from a picker style. With visualMediaOnly
 * off, it makes one tab factory per enabled tab; with it on, it makes a single combined factory
 * that receives the tab flags instead. The host then gets the style, that list and two separate
 * CycleSettingsStore instances wrapping the same composer, one as the selection listener and one
 * as the poll listener.
 */
package app.messagecomposer

import attachments.AttachmentsPickerStyle
import attachments.FragmentHost
import camerapicker.CameraPickerFactory
import filepicker.FilePickerFactory
import gallerypicker.GalleryPickerFactory
import pickertab.AttachmentsPicker
import pollpicker.PollPickerFactory
import app.chat.attachments2.AttachmentPickerFactory
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView

internal class AttachmentsPickerFactory(
    private val messageComposer: MessageComposerView,
) : Function1<AttachmentsPickerStyle, FragmentHost> {
    override fun invoke(pickerStyle: AttachmentsPickerStyle): FragmentHost {
        val attachmentsPickerTabFactories: List<AttachmentsPicker> =
            if (!pickerStyle.visualMediaOnly) {
                // listOfNotNull drops disabled tabs and keeps the order gallery, file, camera,
                // poll; for example, only gallery and camera enabled gives [Gallery, Camera], and
                // no tab enabled gives an empty list.
                listOfNotNull(
                    if (pickerStyle.visualMediaTabEnabled) GalleryPickerFactory() else null,
                    if (pickerStyle.fileTabEnabled) FilePickerFactory() else null,
                    if (pickerStyle.cameraTabEnabled) CameraPickerFactory() else null,
                    if (pickerStyle.pollTabEnabled) PollPickerFactory() else null
                )
            } else {
                listOf(
                    AttachmentPickerFactory(
                        pickerStyle.visualMediaTabEnabled,
                        pickerStyle.visualMediaAllowMultiple,
                        pickerStyle.visualMediaType,
                        pickerStyle.fileTabEnabled,
                        pickerStyle.cameraTabEnabled,
                        pickerStyle.pollTabEnabled
                    )
                )
            }

        return FragmentHost().apply {
            this.pickerStyle = pickerStyle
            this.attachmentsPickerTabFactories = attachmentsPickerTabFactories
            this.attachmentsSelectionListener = CycleSettingsStore(messageComposer)
            this.pollSubmissionListener = CycleSettingsStore(messageComposer)
        }
    }
}
