/*
 * A callable close handler: invoking it runs onClose first, then launches the props'
 * onFastForwardClick action in the given scope.
 */
package app.compose.callbacks

import app.longvideo.player.LongPlaybackControlsProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnCloseAction(
    private val onClose: () -> Unit,
    private val state: LongPlaybackControlsProps,
    private val scope: CoroutineScope,
): () -> Unit {
    override fun invoke() {
        onClose()
        scope.launch {
            state.onFastForwardClick.action()
        }
    }
}
