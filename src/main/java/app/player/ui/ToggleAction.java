/*
 * Play/pause button callback that runs a captured hook and then has media3's
 * Util.handlePlayPauseButtonAction act on the button state's player.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final Function0 $onAction;
    public final PlayPauseButtonState $player;

    public ToggleAction(Function0 onAction, PlayPauseButtonState player) {
        this.$onAction = onAction;
        this.$player = player;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // onAction runs first, then the player is passed to androidx.media3.common.util.Util.handlePlayPauseButtonAction with true.
        this.$onAction.invoke();
        // The hook's return value is ignored, so it cannot stop the play/pause action.
        androidx.media3.common.util.Util.handlePlayPauseButtonAction(this.$player.player, true);
        return Unit.INSTANCE;
    }
}
