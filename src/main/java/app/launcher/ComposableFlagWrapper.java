/*
 * Replays an AudioRecordingUiState.render call from captured values each time it is invoked with a
 * Composer. The enabled flag and content lambda are passed through unchanged.
 */
package app.launcher;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableFlagWrapper implements Function2 {
    public final boolean enabled;
    public final Function2 content;
    public final int changed;

    public ComposableFlagWrapper(boolean enabled, Function2 content, int changed) {
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming change mask is only unboxed and then discarded; the flags come from the
        // stored mask instead. For a stored 6, render receives updateChangedFlags(7).
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags are the stored mask with its lowest bit set, passed through RecomposeScopeImplKt.updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean isEnabled = this.enabled;
        Function2 contentLambda = this.content;
        AudioRecordingUiState.render(isEnabled, contentLambda, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
