/*
 * Recompose callback that replays ChallengeHorizontalVideoPlayer with the captured player, playing
 * flag and four callbacks when Compose restarts the scope.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.media3.common.Player;

public final class PlayerControlsLayout implements Function2 {
    public final boolean $isPlaying;
    public final Function0 $onNext;
    public final Function0 $onPause;
    public final Function0 $onPlay;
    public final Function0 $onPrevious;
    public final Player $player;

    /**
     * The changed argument is accepted but not stored, and invoke never reads it.
     */
    public PlayerControlsLayout(Player player, boolean isPlaying, Function0 onPlay, Function0 onPause, Function0 onNext, Function0 onPrevious, int changed) {
        this.$player = player;
        this.$isPlaying = isPlaying;
        this.$onPlay = onPlay;
        this.$onPause = onPause;
        this.$onNext = onNext;
        this.$onPrevious = onPrevious;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed and discarded, so the flags from the restarting scope
        // never reach the replayed call.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(3457), which is the 3456 of the direct call with bit 0 set,
        // whatever the caller's flags.
        ChallengesVideoPlayerKt.ChallengeHorizontalVideoPlayer(this.$player, this.$isPlaying, this.$onPlay, this.$onPause, this.$onNext, this.$onPrevious, composer, RecomposeScopeImplKt.updateChangedFlags(3457));
        return Unit.INSTANCE;
    }
}
