/*
 * Composable content that renders EndFastingDialog from a stored enabled flag and three callbacks,
 * passed in the order they were given to the constructor. The incoming changed mask is ignored;
 * the flags come from the fixed value 1 run through updateChangedFlags, so each call re-renders
 * with the captured values.
 */
package app.fasting;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        final int intValue = ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        EndFastingModalScreenKt.EndFastingDialog(this.enabled, this.onFirst, this.onSecond, this.onThird, composer, changed);
        return Unit.INSTANCE;
    }

    public ToggleContentLambda(boolean z, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.enabled = z;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
    }
}
