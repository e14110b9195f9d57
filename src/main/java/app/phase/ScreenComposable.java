/*
 * Captured arguments for one PhaseHeader call: props, modifier, flags and the caller's changed
 * mask are stored so Compose can invoke this with a Composer and draw the header again from them.
 */
package app.phase;

import app.workout.distance.PhaseProps;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final PhaseProps state;
    public final Modifier modifier;
    /**
     * flags is forwarded to PhaseHeader as-is; changed is used only to derive the recomposition
     * flags.
     */
    public final int flags;
    public final int changed;

    public ScreenComposable(PhaseProps state, Modifier modifier, int flags, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object unused) {
        Composer composer = (Composer) composerArg;
        ((Integer) unused).getClass();
        // The low bit is always set on the captured changed value before it is passed through
        // RecomposeScopeImplKt.updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PhaseComposablesKt.PhaseHeader(state, modifier, flags, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
