/*
 * Recompose callback that replays ChallengeVideoPlayer with the captured props and dismiss
 * handler.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;

import app.challenges.details.ChallengeVideoProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallback implements Function2 {
    public final Function0 $onDismiss;
    public final ChallengeVideoProps $sink;

    /**
     * The changed argument is not stored; invoke always passes
     * RecomposeScopeImplKt.updateChangedFlags(49) whatever flags the caller gave.
     */
    public ComposableCallback(ChallengeVideoProps sink, Function0 onDismiss, int changed) {
        this.$sink = sink;
        this.$onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ChallengesVideoPlayerKt.ChallengeVideoPlayer(this.$sink, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
