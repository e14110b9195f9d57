/*
 * Holds the switches for the visual media, file, camera and poll picker tabs. It also holds
 * whether visual media allows multiple selection and which media type it offers.
 */
package app.chat.attachments3

import io.getstream.chat.android.ui.common.permissions.VisualMediaType

internal data class AttachmentsPickerSystemConfig(
    val visualMediaAttachmentsTabEnabled: Boolean,
    val visualMediaAllowMultiple: Boolean,
    val visualMediaType: VisualMediaType,
    val fileAttachmentsTabEnabled: Boolean,
    val cameraAttachmentsTabEnabled: Boolean,
    val pollAttachmentsTabEnabled: Boolean,
)
