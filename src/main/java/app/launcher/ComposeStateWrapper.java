/*
 * Replays a ControllerEffects.render call from captured values whenever it is invoked with a
 * Composer. The enabled flag, the action and both masks are fixed at construction.
 */
package app.launcher;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeStateWrapper implements Function2 {
    public final boolean enabled;
    public final Function0 action;
    public final int changed;
    public final int defaultFlags;

    public ComposeStateWrapper(int changed, int defaultFlags, Function0 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming mask is unboxed and ignored. render takes its arguments in a different
        // order from this constructor (flags, defaultFlags, composer, action, enabled), so any
        // reordering must follow render's signature.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags are the stored mask with its lowest bit set, passed through RecomposeScopeImplKt.updateChangedFlags.
        ControllerEffects.render(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags, composer, this.action, this.enabled);
        return Unit.INSTANCE;
    }
}
