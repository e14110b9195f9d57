/*
 * Click handler that calls the caller's onClick synchronously, then launches the state's rewind
 * action in the given coroutine scope.
 */
package app.compose.callbacks

import app.longvideo.player.LongPlaybackControlsProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PlaybackControlsClickActionSecond(
    private val onClick: () -> Unit,
    private val state: LongPlaybackControlsProps,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // onClick returns before the coroutine is launched, so its effects happen before the
        // rewind action starts.
        onClick()
        scope.launch {
            state.onRewindClick.action()
        }
    }
}
