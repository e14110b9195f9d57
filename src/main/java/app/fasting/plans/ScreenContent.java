/*
 * Captures a state holder and three callbacks, and on each invoke passes them with the given
 * composer to FastingPlansKt.FastingPlansContent. That is the same function the
 * FastingPlansContent class calls from its own invoke.
 */
package app.fasting.plans;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent
implements Function2 {
    /**
     * The State is held by reference, so a replay uses whatever value it holds at that time rather
     * than the value at capture.
     */
    public final State $state;
    public final Function0 onAction;
    public final Function1 onSelect;
    public final Function1 onValueChange;

    /**
     * The changed argument is not stored; the call below always passes RecomposeScopeImplKt.updateChangedFlags(1)
     */
    public ScreenContent(State state, Function1 onSelect, Function0 onAction, Function1 onValueChange, int changed) {
        this.$state = state;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        State state = this.$state;
        Function1 onSelect = this.onSelect;
        Function0 onAction = this.onAction;
        Function1 onValueChange = this.onValueChange;
        // The argument order matches the constructor. Because the Function0 sits between the two
        // Function1 callbacks, onSelect and onValueChange could be swapped without a compile
        // error.
        FastingPlansKt.FastingPlansContent(state, onSelect, onAction, onValueChange, composer, changed);
        return Unit.INSTANCE;
    }
}
