/*
 * Recompose callback for PlaybackControls: it holds every argument of the original call, namely
 * the player state, retry flag, click, retry and dismiss handlers, modifier, visibility and
 * padding values, plus the changed flags, and replays the call with a fresh Composer when Compose
 * restarts that scope.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValuesImpl;

public final class ControlsComposable implements Function2 {
    public final int $$changed;
    public final boolean $canRetry;
    public final PaddingValuesImpl $extraState;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final Function0 $onRetry;
    public final PlayerState2 $state;
    public final boolean $visible;

    /**
     * Parameter order matches the PlaybackControls argument order with changed last; each field is
     * copied one to one, none is derived.
     */
    public ControlsComposable(PlayerState2 state, boolean canRetry, Function0 onClick, Function0 onRetry, Modifier modifier, Function0 onDismiss, boolean visible, PaddingValuesImpl extraState, int changed) {
        this.$state = state;
        this.$canRetry = canRetry;
        this.$onClick = onClick;
        this.$onRetry = onRetry;
        this.$modifier = modifier;
        this.$onDismiss = onDismiss;
        this.$visible = visible;
        this.$extraState = extraState;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer passed by the restarting scope is unboxed and ignored; only the stored flags
        // reach the replayed call.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // $$changed gets bit 0 set before RecomposeScopeImplKt.updateChangedFlags, so 0 becomes 1 and 6 becomes 7. Keep the
        // argument order in step with PlaybackControls.
        PlaybackControlsKt.PlaybackControls(this.$state, this.$canRetry, this.$onClick, this.$onRetry, this.$modifier, this.$onDismiss, this.$visible, this.$extraState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
