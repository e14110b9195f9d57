/*
 * Compose restart lambda that calls AppBarButtonContent again with the captured NavAction,
 * Modifier and both flag words.
 */
package app.ui.components3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposableWrapper implements Function2 {
    public final NavAction $model;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    public ContentComposableWrapper(NavAction navaction, Modifier modifier, int i, int i2) {
        this.$model = navaction;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Only the changed word gets bit 1 ORed in before updateChangedFlags; the default bitmask
        // is passed on unchanged, e.g. changed 6 becomes 7.
        ButtonContentKt.AppBarButtonContent(this.$model, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
