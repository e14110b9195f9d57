/*
 * A composable callback that renders DeleteBandSheet with the two captured actions. It forwards
 * changed flags computed from the constant 1 on each call, and only dereferences the Integer
 * argument without reading it.
 */
package band.delete;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentWrapper implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;

    public DialogContentWrapper(int changedFlags, Function0 function0, Function0 function02) {
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // These flags do not depend on the actions, so every invocation passes DeleteBandSheet the
        // same value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DeleteBandSheetKt.DeleteBandSheet(this.firstAction, this.secondAction, composer, changed);
        return Unit.INSTANCE;
    }
}
