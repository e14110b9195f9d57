/*
 * Holds every argument of a PlaybackControls call and replays them when Compose invokes this
 * two-argument lambda with a composer. The click and dismiss callbacks are handed through as they
 * are, not wrapped. The enabled flag and modifier are fixed at construction, so a new instance is
 * needed to change them.
 */
package app.compose.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.longvideo.player.LongPlaybackControlsProps;
import app.longvideo.player.PlaybackProgress;

public final class ScreenContentComposable implements Function2 {
    public final LongPlaybackControlsProps state;
    public final PlaybackProgress uiModel;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onDismiss;

    public ScreenContentComposable(LongPlaybackControlsProps state, PlaybackProgress uiModel, Modifier modifier, boolean enabled, Function0 onClick, Function0 onDismiss, int i) {
        this.state = state;
        this.uiModel = uiModel;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags always come from this constant through updateChangedFlags, never from the
        // caller's own change flags, which are converted to int and dropped above.
        int changed = RecomposeScopeImplKt.updateChangedFlags(221193);
        LongPlaybackControlsKt.PlaybackControls(this.state, this.uiModel, this.modifier, this.enabled, this.onClick, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
