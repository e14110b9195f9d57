/*
 * Holds a StateHolder and, on each invoke, renders AppComponent.StateContent with it and the
 * supplied Composer.
 */
package app.ui.compose10;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.StateHolder;

public final class StateComposable implements Function2 {
    public final StateHolder state;

    public StateComposable(StateHolder state, int i) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The first argument must be a Composer or the cast throws; the Integer second argument is
        // unboxed and discarded.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1), so the call depends only on the captured state holder.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AppComponent.StateContent(this.state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
