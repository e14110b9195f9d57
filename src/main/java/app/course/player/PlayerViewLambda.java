/*
 * Captures an ExoPlayer, a play-when-ready flag, a long position and a modifier. When invoked with
 * a Composer, it replays ExoPlayerSurface.PlayerView with them.
 */
package app.course.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerViewLambda implements Function2 {
    public final ExoPlayer $player;
    public final boolean $playWhenReady;
    public final long $position;
    public final Modifier $modifier;

    public PlayerViewLambda(ExoPlayer player, boolean playWhenReady, long position, Modifier modifier, int changed) {
        this.$player = player;
        this.$playWhenReady = playWhenReady;
        this.$position = position;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ExoPlayer exoPlayer = this.$player;
        boolean playWhenReady = this.$playWhenReady;
        Modifier modifier = this.$modifier;
        // The flags are always RecomposeScopeImplKt.updateChangedFlags(3121), regardless of the
        // flags given to the constructor or to invoke.
        ExoPlayerSurface.PlayerView(exoPlayer, playWhenReady, this.$position, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3121));
        return Unit.INSTANCE;
    }
}
