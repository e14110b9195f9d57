/*
 * Stores a state, an integer step and a modifier, and on each invocation with a Composer draws
 * ScanStatusHeader with them in that order.
 */
package bralero.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bralero.viewstate.BraleRoState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final BraleRoState state;
    /**
     * Int forwarded as ScanStatusHeader's second argument; no bounds are checked here, so negative
     * or large values pass straight through.
     */
    public final int step;
    public final Modifier modifier;

    public ScreenContent(BraleRoState state, int step, Modifier modifier, int changed) {
        this.state = state;
        this.step = step;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // Always RecomposeScopeImplKt.updateChangedFlags(1), independent of the value received.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        OldBraleRoAvailableScreenKt.ScanStatusHeader(this.state, this.step, this.modifier, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
