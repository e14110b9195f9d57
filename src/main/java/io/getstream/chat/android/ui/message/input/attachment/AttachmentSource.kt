/*
 * Enumerates three attachment sources: media, file and camera.
 */
package io.getstream.chat.android.ui.message.input.attachment

public enum class AttachmentSource {
    MEDIA,
    FILE,
    CAMERA,
}
