/*
 * Suspend job that passes the inverse of the captured playing flag to the controls'
 * onRewindBackwardClick action.
 */
package app.course.player

import app.playback.PlaybackControls
import kotlinx.coroutines.CoroutineScope

internal class MuteToggleJob(
    private val controls: PlaybackControls,
    private val playing: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controls.onRewindBackwardClick.action(!playing)
    }
}
