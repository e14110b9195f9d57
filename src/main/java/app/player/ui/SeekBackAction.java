/*
 * Callback that runs a pre-seek hook, then moves the controller's player 15000 ms back from the
 * value of G(), clamped at zero.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.media3.common.Player;

public final class SeekBackAction implements Function0 {
    public final PlaybackPositionState $controller;
    public final Function0 $onBeforeSeek;

    public SeekBackAction(Function0 onBeforeSeek, PlaybackPositionState controller) {
        this.$onBeforeSeek = onBeforeSeek;
        this.$controller = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onBeforeSeek.invoke();
        Player player = this.$controller.player;
        // The seek happens only when player.q(5) returns true; the hook runs either way.
        if (player.q(5)) {
            long currentPosition = player.G() - 15000;
            // Clamp, e.g. a G() value of 10000 gives -5000, which becomes 0, while 20000 gives
            // 5000.
            if (currentPosition < 0) {
                currentPosition = 0;
            }
            player.seekTo(currentPosition);
        }
        return Unit.INSTANCE;
    }
}
