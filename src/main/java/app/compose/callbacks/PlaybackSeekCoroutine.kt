/*
 * Coroutine body that runs onClick first and then the secondary controls button's onClick; it does
 * not use the scope argument.
 */
package app.compose.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import playback.PlaybackControlsProps

public class PlaybackSeekCoroutine(
    public val onClick: Function0<Unit>,
    public val controls: PlaybackControlsProps
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onClick()
        controls.secondaryControls.button.onClick()
    }
}
