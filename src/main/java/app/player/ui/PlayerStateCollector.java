/*
 * Every value is read synchronously inside invoke, so the coroutine gets what held at call time,
 * not at the time it runs. The scope, player, timer holder, supplier and props are captured once
 * and reused on each call.
 */
package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;

import app.challenges.details.ChallengeVideoProps;

import challenge.util.Timer2;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.media3.common.Player;

/**
 * Takes a Boolean and gathers position, duration, elapsed time and the supplier's index. It then
 * hands a DismissTrackingEffect to BuildersKt.launch with the scope.
 */
public final class PlayerStateCollector implements Function1 {
    public final Timer2 $holder;
    public final ExoPlayer $player;
    public final Function0 $positionSupplier;
    public final ChallengeVideoProps $props;
    public final CoroutineScope $scope;

    public PlayerStateCollector(ExoPlayer player, Timer2 holder, Function0 positionSupplier, CoroutineScope scope, ChallengeVideoProps props) {
        this.$player = player;
        this.$holder = holder;
        this.$positionSupplier = positionSupplier;
        this.$scope = scope;
        this.$props = props;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // true gives a position of 0 without asking the player; false takes the value of
        // player.G().
        boolean fromStart = ((Boolean) obj).booleanValue();
        Player player = this.$player;
        long currentPosition = fromStart ? 0L : player.G();
        // Both durations are built from milliseconds; getDuration is used as reported, with no
        // check for an unknown length.
        Duration ofMillis = Duration.ofMillis(player.getDuration());
        Duration ofMillis2 = Duration.ofMillis(this.$holder.timer.elapsedMillis());
        // positionSupplier must return a Number; only its int value reaches the effect.
        int intValue = ((Number) this.$positionSupplier.invoke()).intValue();
        // The effect receives props, the supplier value, the position, the duration and the
        // elapsed time, in that order.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChallengesVideoPlayerKt.DismissTrackingEffect(this.$props, intValue, currentPosition, ofMillis, ofMillis2, null));
        return Unit.INSTANCE;
    }
}
