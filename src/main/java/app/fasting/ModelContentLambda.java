/*
 * Composable content that renders EndFastingModalScreen for one stored view state. It ignores the
 * incoming changed mask and passes flags derived from the fixed value 9, so each call re-renders
 * from the same stored state.
 */
package app.fasting;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModelContentLambda implements Function2 {
    public final EndFastingModalViewState model;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        final int i = ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        EndFastingModalScreenKt.EndFastingModalScreen(this.model, composer, changed);
        return Unit.INSTANCE;
    }

    public ModelContentLambda(EndFastingModalViewState endFastingModalViewState, int i2) {
        this.model = endFastingModalViewState;
    }
}
