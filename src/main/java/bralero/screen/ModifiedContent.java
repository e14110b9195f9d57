/*
 * Compose restart lambda that renders ScanResultLayout again with the state, result callback,
 * click callback and modifier it captured.
 */
package bralero.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import bralero.viewstate.BraleRoState;

public final class ModifiedContent implements Function2 {
    public final BraleRoState viewModel;
    public final Function1 onResult;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * The trailing int is accepted but not stored; invoke uses a fixed flag value instead.
     */
    public ModifiedContent(BraleRoState braleRoState, Function1 function1, Function0 function0, Modifier modifier, int i10) {
        this.viewModel = braleRoState;
        this.onResult = function1;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast and null-checked, then ignored. RecomposeScopeImplKt.updateChangedFlags always receives 1 here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i10 = RecomposeScopeImplKt.updateChangedFlags(1);

        // The Function1 and Function0 go to ScanResultLayout in the order they were captured,
        // before the modifier.
        OldBraleRoAvailableScreenKt.ScanResultLayout(this.viewModel, this.onResult, this.onClick, this.modifier, composer, i10);
        return Unit.INSTANCE;
    }
}
