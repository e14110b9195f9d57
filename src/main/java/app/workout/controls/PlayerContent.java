/*
 * Composable content lambda that stores the nine values one VideoPlayerKt.VideoPlayer call needs
 * and repeats that call against whichever Composer invokes it. Those values are an ExoPlayer, its
 * play-when-ready flag and position, an effect identity, two callbacks, a modifier and two flag
 * words. Only the composer changes between invocations, and every other argument is fixed at
 * construction.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import app.factories3.UiEffectIdentity;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerContent implements Function2 {
    public final ExoPlayer player;
    public final boolean playWhenReady;
    public final long positionMs;
    public final UiEffectIdentity identity;
    public final Function1 onStateChange;
    public final Function0 onVideoEnded;
    public final Modifier modifier;
    /**
     * changed and changed2 are kept apart and passed in the order they were constructed, so
     * swapping them would hand VideoPlayer the wrong flags.
     */
    public final int changed;
    public final int changed2;

    public PlayerContent(ExoPlayer player, boolean playWhenReady, long positionMs, UiEffectIdentity identity, Function1 onStateChange, Function0 onVideoEnded, Modifier modifier, int changed, int changed2) {
        this.player = player;
        this.playWhenReady = playWhenReady;
        this.positionMs = positionMs;
        this.identity = identity;
        this.onStateChange = onStateChange;
        this.onVideoEnded = onVideoEnded;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags argument that follows is cast and unboxed only, so a non-Integer there throws
        // ClassCastException.
        Composer composerT = (Composer) composer;
        ((Integer) changed).intValue();
        // Only the first flags word gets its lowest bit set, and changed2 passes through
        // unchanged. For example, changed 0 becomes 1 before RecomposeScopeImplKt.updateChangedFlags.
        VideoPlayerKt.VideoPlayer(this.player, this.playWhenReady, this.positionMs, this.identity, this.onStateChange, this.onVideoEnded, this.modifier, composerT, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), changed2);
        return Unit.INSTANCE;
    }
}
