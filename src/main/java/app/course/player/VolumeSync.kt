/*
 * Sends the current value of the shared float state to the drag-progress action.
 */
package app.course.player

import androidx.compose.runtime.MutableFloatState
import app.playback.PlaybackControls

class VolumeSync(
    private val controls: PlaybackControls,
    private val volume: MutableFloatState,
) {
    suspend fun run() {
        controls.onDragProgress.action(volume.floatValue)
    }
}
