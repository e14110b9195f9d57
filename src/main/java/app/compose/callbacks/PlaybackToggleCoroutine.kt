package app.compose.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function0
import ng2.m0_2
import playback.PlaybackControlsProps
import app.compose.scope.v1_2

/**
 * Sets playing to true, not toggled, between the caller's onClick and primaryButton.onClick.
 */
public class PlaybackToggleCoroutine(
    public val onClick: Function0<Unit>,
    public val controls: PlaybackControlsProps,
    public val playing: v1_2<Boolean>
) : suspend (m0_2) -> Unit {

    override suspend fun invoke(scope: m0_2) {
        onClick()
        // Set before primaryButton.onClick runs, whatever the earlier value.
        playing.value = true
        controls.primaryButton.onClick()
    }
}
