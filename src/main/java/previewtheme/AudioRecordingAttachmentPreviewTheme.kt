/*
 * Styles an audio recording attachment preview: its size and padding, the play and pause buttons,
 * the timer and the waveform slider.
 */
package previewtheme

import style.ButtonStyle
import style.ImageShape
import style.ImageSize
import style.ProgressState
import style.VideoState

data class AudioRecordingAttachmentPreviewTheme(
    val size: ImageShape,
    val padding: ImageSize,
    val playButton: ButtonStyle,
    val pauseButton: ButtonStyle,
    val timerStyle: ProgressState,
    val waveformSliderStyle: VideoState,
)
