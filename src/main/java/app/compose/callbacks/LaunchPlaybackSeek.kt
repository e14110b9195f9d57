package app.compose.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function0
import ng2.m0_2
import playback.PlaybackControlsProps

/**
 * Each call builds a fresh PlaybackSeekCoroutine for the stored scope.
 */
public class LaunchPlaybackSeek(
    public val onClick: Function0<Unit>,
    public val controls: PlaybackControlsProps,
    public val scope: m0_2
) : Function0<Unit> {
    override fun invoke() {
        ng2.g_2.c(scope, null, null, PlaybackSeekCoroutine(onClick, controls), 3)
    }
}
