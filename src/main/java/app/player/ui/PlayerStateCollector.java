package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;

import app.challenges.details.ChallengeVideoProps;

import challenge.util.Timer2;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ng2.g_2;
import ng2.m0_2;

import z8.w_2;

/**
 * Takes a Boolean and gathers position, duration, elapsed time and the supplier's index. It then
 * hands a DismissTrackingEffect to g_2.c with the scope.
 */
public final class PlayerStateCollector implements Function1 {
    public final Timer2 $holder;
    public final ExoPlayer $player;
    public final Function0 $positionSupplier;
    public final ChallengeVideoProps $props;
    public final m0_2 $scope;

    public PlayerStateCollector(ExoPlayer player, Timer2 holder, Function0 positionSupplier, m0_2 scope, ChallengeVideoProps props) {
        this.$player = player;
        this.$holder = holder;
        this.$positionSupplier = positionSupplier;
        this.$scope = scope;
        this.$props = props;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean fromStart = ((Boolean) obj).booleanValue();
        w_2 player = this.$player;
        // true means report from the start, so position 0 is used instead of G().
        long currentPosition = fromStart ? 0L : player.G();
        Duration ofMillis = Duration.ofMillis(player.getDuration());
        Duration ofMillis2 = Duration.ofMillis(this.$holder.timer.elapsedMillis());
        // The supplier must return a Number; its value is truncated to int.
        int intValue = ((Number) this.$positionSupplier.invoke()).intValue();
        g_2.c(this.$scope, null, null, new ChallengesVideoPlayerKt.DismissTrackingEffect(this.$props, intValue, currentPosition, ofMillis, ofMillis2, null), 3);
        return Unit.a;
    }
}
