/*
 * Groups the styling values for an audio-recording attachment row and supplies a default set
 * through Defaults.create. Because create calls painterResource for the play, pause and file-type
 * icons, it must run inside composition. Text styles come from middleware.smallText, with the
 * timer's copy recolored to composables.secondaryTextColor. Icon and text colors come from
 * ColorPalette, and the waveform slider's content comes from ButtonContent's defaultStyle.
 */
package attachment.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ui.units.DpValue
import app.ui.units.dpValue
import app.util3.ColorPalette
import com.jalvivo.workoutme.R
import styles.ButtonComposables
import styles.BraceletsBackendMiddleware
import styles.ButtonContent
import styles.ButtonStyle
import styles.ImageShape
import styles.ImageSize
import styles.ProgressState
import styles.ScaleConnectionErrorViewStateMapper
import styles.VideoState

/**
 * As a data class, two themes are equal when every field matches, and copy can override single
 * entries of the defaults.
 */
public data class AudioRecordingAttachmentTheme(
    val size: ImageShape,
    val padding: ImageSize,
    val playButton: ButtonStyle,
    val pauseButton: ButtonStyle,
    val timerStyle: ProgressState,
    val waveformSliderStyle: VideoState,
    val tailWidth: DpValue,
    val speedButton: ProgressState,
    val contentTypeIcon: ScaleConnectionErrorViewStateMapper,
) {
    public object Defaults {
        /**
         * Builds a fresh theme on each call; since painterResource is composable, this cannot be
         * called from outside a composable.
         */
        @Composable
        public fun create(
            single: Boolean,
            middleware: BraceletsBackendMiddleware,
            composables: ButtonComposables,
        ): AudioRecordingAttachmentTheme {
            // The 48 dp tail width is passed straight to tailWidth; the timer's 48 dp width is a
            // separate literal, so changing one leaves the other as it is.
            val tailWidth = 48.dpValue

            // The row's width is DpValue(Float.POSITIVE_INFINITY), an unbounded value rather than
            // a concrete size, and its height is fixed at 60 dp; padding is 8 dp on the left, 2 dp
            // top and bottom, and none on the right. The play and pause buttons are 36 dp squares
            // around 24 dp icons, leaving (36 − 24) / 2 = 6 dp on each side. The timer's height is
            // NaN, so only its width is a concrete size.
            return AudioRecordingAttachmentTheme(
                size = ImageShape(
                    width = DpValue(Float.POSITIVE_INFINITY),
                    height = 60.dpValue,
                ),
                padding = ImageSize(
                    left = 8.dpValue,
                    top = 2.dpValue,
                    right = 0.dpValue,
                    bottom = 2.dpValue,
                ),
                playButton = ButtonStyle(
                    size = ImageShape(
                        width = 36.dpValue,
                        height = 36.dpValue,
                    ),
                    padding = ImageSize.Empty,
                    icon = ScaleConnectionErrorViewStateMapper(
                        painter = painterResource(R.drawable.stream_compose_ic_play),
                        color = ColorPalette.buttonIcon,
                        size = ImageShape(
                            width = 24.dpValue,
                            height = 24.dpValue,
                        ),
                    ),
                ),
                pauseButton = ButtonStyle(
                    size = ImageShape(
                        width = 36.dpValue,
                        height = 36.dpValue,
                    ),
                    padding = ImageSize.Empty,
                    icon = ScaleConnectionErrorViewStateMapper(
                        painter = painterResource(R.drawable.stream_compose_ic_pause),
                        color = ColorPalette.buttonIcon,
                        size = ImageShape(
                            width = 24.dpValue,
                            height = 24.dpValue,
                        ),
                    ),
                ),
                timerStyle = ProgressState(
                    shape = ImageShape(width = 48.dpValue, height = DpValue(Float.NaN)),
                    padding = ImageSize.Empty,
                    color = ColorPalette.fileIcon,
                    textStyle = middleware.smallText.copy(color = composables.secondaryTextColor),
                ),
                waveformSliderStyle = VideoState(
                    width = 36.dpValue,
                    content = ButtonContent.Companion.defaultStyle(composables),
                ),
                tailWidth = tailWidth,
                speedButton = ProgressState(
                    shape = ImageShape(
                        width = 36.dpValue,
                        height = 36.dpValue,
                    ),
                    padding = ImageSize.Empty,
                    color = ColorPalette.textSecondary,
                    textStyle = middleware.smallText,
                ),
                contentTypeIcon = ScaleConnectionErrorViewStateMapper(
                    painter = painterResource(R.drawable.stream_compose_ic_file_aac),
                    color = ColorPalette.fileIcon,
                    size = ImageShape(width = 34.dpValue, height = 40.dpValue),
                ),
            )
        }
    }
}
