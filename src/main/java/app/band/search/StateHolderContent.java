/*
 * Holds a Compose State and, when invoked as a composable callback, draws the result dot from it
 * with BandSearchComposablesKt.drawResultDot.
 */
package app.band.search;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.State;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateHolderContent implements Function2 {
    public final State state;

    /**
     * The flags argument is accepted but not kept, because invoke uses a constant mask.
     */
    public StateHolderContent(State state, int flags) {
        this.state = state;
    }

    /**
     * Draws the result dot with the fixed RecomposeScopeImplKt.updateChangedFlags(1), ignoring the incoming second argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        BandSearchComposablesKt.drawResultDot(this.state, composer, changed);
        return Unit.INSTANCE;
    }
}
