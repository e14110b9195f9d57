/*
 * Extension checks that classify a Stream chat Attachment by exact, case-sensitive match of its
 * type string.
 */
package attachment

import io.getstream.chat.android.models.Attachment

public fun Attachment.isVoiceRecording(): Boolean = type == "voiceRecording"

public fun Attachment.isFile(): Boolean = type == "file"

public fun Attachment.isGiphy(): Boolean = type == "giphy"

public fun Attachment.isImage(): Boolean = type == "image"

public fun Attachment.isVideo(): Boolean = type == "video"
