/*
 * Click handler that launches PlaybackSeekCoroutine in scope, so onClick and the secondary
 * button's action run inside a coroutine; invoke returns without waiting for them.
 */
package app.compose.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import playback.PlaybackControlsProps

public class LaunchPlaybackSeek(
    public val onClick: Function0<Unit>,
    public val controls: PlaybackControlsProps,
    public val scope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        scope.launch(block = PlaybackSeekCoroutine(onClick, controls))
    }
}
