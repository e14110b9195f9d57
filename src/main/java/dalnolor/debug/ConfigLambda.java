/*
 * Composable wrapper that draws a PhaseRow for the stored CyclePhaseItem and passes the stored
 * Function1 as its change handler. The int constructor argument is dropped. invoke needs a
 * non-null Integer as its second argument, because the cast and getClass throw otherwise, but it
 * never uses that value.
 */
package dalnolor.debug;

import androidx.compose.runtime.Composer;

import app.prilafen.CyclePhaseItem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigLambda implements Function2 {
    public final CyclePhaseItem state;
    public final Function1 onChange;
    public ConfigLambda(CyclePhaseItem pastCycleItem, Function1 function1, int i) {
        this.state = pastCycleItem;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only checked. RecomposeScopeImplKt.updateChangedFlags gets 9 here, not the 1 used elsewhere in
        // this package.
        DalnoLorDebugPanelKt.PhaseRow(this.state, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
