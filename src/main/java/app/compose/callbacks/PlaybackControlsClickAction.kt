/*
 * Click handler that calls the caller's onClick synchronously, then launches the state's
 * play/pause action in the given coroutine scope.
 */
package app.compose.callbacks

import app.longvideo.player.LongPlaybackControlsProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PlaybackControlsClickAction(
    private val onClick: () -> Unit,
    private val state: LongPlaybackControlsProps,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        onClick()
        // The action runs inside the scope, so cancelling the scope also cancels an action that is
        // still running.
        scope.launch {
            state.onPlayPauseClick.action()
        }
    }
}
