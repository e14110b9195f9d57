/*
 * Recomposition entry that calls DishComposables.MainTopAppBar again with the modifier captured at
 * construction.
 */
package app.sleep.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final Modifier modifier;

    public ModifierContent(Modifier modifier, int n11) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flags are the constant 1 run through updateChangedFlags, not derived from the second
        // argument. That argument must still be a non-null Integer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DishComposables.MainTopAppBar(this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
