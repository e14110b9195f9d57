/*
 * Composable lambda that renders RecapBanner with a captured modifier each time the composition
 * invokes it with a composer and change flags.
 */
package app.gardelia;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final Modifier modifier;

    /**
     * The int argument is not stored; only the modifier is kept for invoke.
     */
    public ModifierContent(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // The incoming int is unboxed only; RecapBanner always receives RecomposeScopeImplKt.updateChangedFlags(7), whatever the
        // caller passed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        GardeLiaCardKt.RecapBanner(modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
