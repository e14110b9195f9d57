package app.compose.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function0
import ng2.m0_2
import playback.PlaybackControlsProps
import app.compose.scope.v1_2

/**
 * A new PlaybackToggleCoroutine is built on every call from the stored scope, callbacks and
 * playing holder.
 */
public class LaunchPlaybackToggle(
    public val scope: m0_2,
    public val onClick: Function0<Unit>,
    public val controls: PlaybackControlsProps,
    public val playing: v1_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        ng2.g_2.c(scope, null, null, PlaybackToggleCoroutine(onClick, controls, playing), 3)
    }
}
