/*
 * Coroutine body that runs onClick, sets playing to true and then calls the primary button's
 * onClick, so observers of playing see true before the primary action runs.
 */
package app.compose.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function0
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import playback.PlaybackControlsProps

public class PlaybackToggleCoroutine(
    public val onClick: Function0<Unit>,
    public val controls: PlaybackControlsProps,
    public val playing: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onClick()
        playing.value = true
        controls.primaryButton.onClick()
    }
}
