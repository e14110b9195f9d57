/*
 * Groups attachment preview styling and holds only the audio recording preview theme.
 */
package previewtheme

data class AttachmentsPreviewTheme(
    val audioRecording: AudioRecordingAttachmentPreviewTheme,
)
