/*
 * Adapts the ForceReinstallDialog composable to a two-argument Compose lambda. It holds the
 * dialog's two callbacks so that a recompose scope can run the dialog again with the same actions.
 */
package app.actions;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionPair implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;

    public ComposableActionPair(int i, Function0 function0, Function0 function02) {
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only checked and never used. The call always passes
        // updateChangedFlags(1) as its change mask.
        FirmwareUpdateScreenKt.ForceReinstallDialog(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
