package app.compose.callbacks

import androidx.compose.runtime.MutableFloatState
import app.longvideo.player.LongPlaybackControlsProps

class ProgressUpdateCoroutine(
    private val state: LongPlaybackControlsProps,
    private val slider: MutableFloatState,
) {
    /**
     * Stages the slider value as read at call time through onDragProgress.
     */
    suspend fun run() {
        val value = slider.floatValue
        state.onDragProgress.action(value)
    }
}
