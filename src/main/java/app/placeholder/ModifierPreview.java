package app.placeholder;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-renders ContentLayout with the modifier captured at construction. The incoming second
 * argument is ignored, and the flags passed on are always RecomposeScopeImplKt.updateChangedFlags(7).
 */
public final class ModifierPreview implements Function2 {

    public final Modifier $modifier;

    public ModifierPreview(Modifier modifier, int changed) {
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Modifier modifier = this.$modifier;
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        ContentLayoutKt.ContentLayout(modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
