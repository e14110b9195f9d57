/*
 * Captures a modifier, state, result callback and Animatable for ScanResultContent from
 * BraleRoAvailableScreenKt and repeats that call on each invocation with a Composer.
 * ScanResultContent takes its flags and Composer first and the modifier, state, callback and
 * Animatable after, so the call reorders the stored values.
 */
package bralero.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import bralero.viewstate.BraleRoState;
import androidx.compose.animation.core.Animatable;

public final class ToolbarContent implements Function2 {
    public final Modifier modifier;
    public final BraleRoState state;
    public final Function1 onResult;
    public final Animatable animatable;
    public final int changed;

    public ToolbarContent(int changed, Modifier modifier, BraleRoState state, Function1 onResult, Animatable animatable) {
        this.modifier = modifier;
        this.state = state;
        this.onResult = onResult;
        this.animatable = animatable;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // The flags are the stored changed value with its lowest bit set, e.g. 8 becomes 9, passed
        // through updateChangedFlags.
        BraleRoAvailableScreenKt.ScanResultContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.modifier, this.state, this.onResult, this.animatable);
        return Unit.INSTANCE;
    }
}
