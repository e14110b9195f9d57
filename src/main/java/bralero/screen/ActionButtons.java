/*
 * Holds the arguments of one ScanProgressSection call and repeats that call each time it is
 * invoked with a Composer and an Integer. The constructor only stores its five values, and invoke
 * forwards four of them unchanged with flags derived from the stored changed field.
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

public final class ActionButtons implements Function2 {
    public final BraleRoState state;
    public final Function1 onResult;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Flags recorded at construction; invoke derives the forwarded flags from this value, not from
     * the Integer it receives.
     */
    public final int changed;

    public ActionButtons(BraleRoState state, Function1 onResult, Function0 onClick, Modifier modifier, int changed) {
        this.state = state;
        this.onResult = onResult;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // The stored flags get their lowest bit set first, e.g. changed 2 becomes 3 and changed 3
        // stays 3, before reaching RecomposeScopeImplKt.updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OldBraleRoAvailableScreenKt.ScanProgressSection(this.state, this.onResult, this.onClick, this.modifier, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
