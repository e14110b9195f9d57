/*
 * Calls NavigateUpButtonKt.NavigateUpButton with the captured modifier, Function0 callback and
 * boolean, using the given Composer.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleButtonContent implements Function2 {
    public final boolean $checked;
    public final Modifier $modifier;
    public final Function0 $onToggle;

    public ToggleButtonContent(int i, Modifier modifier, Function0 onToggle, boolean z) {
        this.$checked = z;
        this.$onToggle = onToggle;
        this.$modifier = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // NavigateUpButton takes the mask first, then composer, modifier, the callback (passed
        // through, not run here) and the boolean last; the mask is the constant 1 after
        // updateChangedFlags.
        NavigateUpButtonKt.NavigateUpButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onToggle, this.$checked);
        return Unit.INSTANCE;
    }
}
