/*
 * Captures a modifier and a color and, each time it is invoked with a Composer and an Integer,
 * calls MealPlanComposablesKt.SectionDivider with them on that composer, then returns Unit.
 */
package app.galnedex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ColoredContentLambda implements Function2 {
    public final Modifier $modifier;
    public final long $color;

    public ColoredContentLambda(int changed, long color, Modifier modifier) {
        this.$modifier = modifier;
        this.$color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer; a second argument that is not an Integer throws
        // ClassCastException at the unboxing below, and a null one throws NullPointerException.
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // SectionDivider receives the constant RecomposeScopeImplKt.updateChangedFlags(1) as flags, then color, composer and
        // modifier in that order.
        MealPlanComposablesKt.SectionDivider(RecomposeScopeImplKt.updateChangedFlags(1), this.$color, composer, this.$modifier);
        return kotlin.Unit.INSTANCE;
    }
}
