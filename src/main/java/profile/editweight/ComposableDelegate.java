/*
 * Restart lambda that replays TopAppBarEditWeight with the captured edit-weight state when Compose
 * recomposes its scope.
 */
package profile.editweight;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDelegate implements Function2 {
    public final EditWeightViewState state;
    public final int changed;

    public ComposableDelegate(EditWeightViewState editWeightViewState, int i) {
        this.state = editWeightViewState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured mask gets bit 0 set before updateChangedFlags, while the Integer passed to
        // invoke is unboxed and discarded.
        EditWeightScreenKt.TopAppBarEditWeight(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
