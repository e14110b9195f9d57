/*
 * Copies a PlaybackProgress into the slider and title states; each run reads the source once and
 * sets the slider value before the title.
 */
package app.compose.callbacks

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.longvideo.player.PlaybackProgress

class SliderSyncCoroutine(
    private val source: PlaybackProgress,
    private val slider: MutableFloatState,
    private val progress: MutableState<String>,
) {
    suspend fun run() {
        val v = source.progress
        slider.floatValue = v
        progress.value = source.title
    }
}
