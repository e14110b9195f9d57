/*
 * Captures a modifier, a brush, a color, change flags and a defaults mask. When invoked, it calls
 * MealPlanComposablesKt.LoadingIndicator with them on the given Composer, with the lowest change
 * bit forced on first.
 */
package app.galnedex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Brush;

public final class StateColorLambda implements Function2 {
    public final long $color;
    public final Brush $brush;
    public final int $changed;
    /**
     * The defaults mask is forwarded unchanged as the last argument; unlike $changed, it does not
     * go through updateChangedFlags.
     */
    public final int $defaults;
    public final Modifier $modifier;

    public StateColorLambda(Modifier modifier, Brush brush, long color, int changed, int defaults) {
        this.$modifier = modifier;
        this.$brush = brush;
        this.$color = color;
        this.$changed = changed;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a $changed of 8 becomes 9 before updateChangedFlags.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1);
        MealPlanComposablesKt.LoadingIndicator(this.$modifier, this.$brush, this.$color, composer, flags, this.$defaults);
        return kotlin.Unit.INSTANCE;
    }
}
