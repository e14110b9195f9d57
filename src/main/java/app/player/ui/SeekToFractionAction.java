/*
 * Callback that runs a hook, then seeks the controller's player to the slider fraction of its
 * duration and records the new position and fraction in the controller's holders.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableFloatState;

import androidx.media3.common.Player;

public final class SeekToFractionAction implements Function0 {
    public final PlaybackPositionState $controller;
    public final Function0 $onBeforeSeek;
    public final MutableFloatState $sliderState;

    public SeekToFractionAction(Function0 onBeforeSeek, PlaybackPositionState controller, MutableFloatState sliderState) {
        this.$onBeforeSeek = onBeforeSeek;
        this.$controller = controller;
        this.$sliderState = sliderState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onBeforeSeek.invoke();
        float fraction = this.$sliderState.c();
        Player player = this.$controller.player;
        if (player.q(5)) {
            // Multiplies in float and truncates toward zero, e.g. a duration of 60000 and fraction
            // 0.25 give 15000.
            long duration = (long) (((float) player.getDuration()) * fraction);
            player.seekTo(duration);
            // The holders are updated only after a seek; when q(5) is false, the hook is all that
            // runs.
            this.$controller.positionHolder.F(duration);
            this.$controller.fractionHolder.p(fraction);
        }
        return Unit.INSTANCE;
    }
}
