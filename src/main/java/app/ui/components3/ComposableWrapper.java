/*
 * Compose restart lambda that runs ConditionalDivider again with the captured VisibilityMode and
 * Modifier when invoked with a Composer.
 */
package app.ui.components3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final VisibilityMode $model;
    public final Modifier $modifier;
    public final int $$changed;

    public ComposableWrapper(VisibilityMode visibilityMode, Modifier modifier, int i) {
        this.$model = visibilityMode;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // ORing 1 into the captured changed flags sets the lowest bit and keeps the other bits as
        // they are before updateChangedFlags; e.g. 4 becomes 5.
        DividerKt.ConditionalDivider(this.$model, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
