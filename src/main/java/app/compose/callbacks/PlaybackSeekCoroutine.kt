package app.compose.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function0
import ng2.m0_2
import playback.PlaybackControlsProps

/**
 * Runs the caller's onClick, then the secondary button's handler. Playing state is not touched.
 */
public class PlaybackSeekCoroutine(
    public val onClick: Function0<Unit>,
    public val controls: PlaybackControlsProps
) : suspend (m0_2) -> Unit {

    override suspend fun invoke(scope: m0_2) {
        onClick()
        controls.secondaryControls.button.onClick()
    }
}
