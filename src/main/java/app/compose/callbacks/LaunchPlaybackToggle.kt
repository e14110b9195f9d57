/*
 * Click handler that launches PlaybackToggleCoroutine in scope with the given callback, controls
 * and playing state; each invoke starts a separate coroutine and does not wait for it to finish.
 */
package app.compose.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import playback.PlaybackControlsProps

public class LaunchPlaybackToggle(
    public val scope: CoroutineScope,
    public val onClick: Function0<Unit>,
    public val controls: PlaybackControlsProps,
    public val playing: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        scope.launch(block = PlaybackToggleCoroutine(onClick, controls, playing))
    }
}
