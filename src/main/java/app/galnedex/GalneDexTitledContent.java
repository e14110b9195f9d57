/*
 * Keeps every argument of MealPlanComposablesKt.WarningBlock (modifier, title, subtitle, painter,
 * text and background colors, and change flags). When invoked with a Composer, it repeats that
 * call with flags rebuilt from the stored ones, then returns Unit.
 */
package app.galnedex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import painter.Painter;

public final class GalneDexTitledContent implements Function2 {
    public final Modifier $modifier;
    public final String $title;
    public final String $subtitle;
    public final Painter $painter;
    /**
     * Colors are stored as raw long values and passed through unchanged. textColor comes before
     * backgroundColor both in the constructor and in the WarningBlock call, so swapping the
     * arguments would silently swap the colors.
     */
    public final long $textColor;
    public final long $backgroundColor;
    public final int $changed;

    public GalneDexTitledContent(Modifier modifier, String title, String subtitle, Painter painter, long textColor, long backgroundColor, int changed) {
        this.$modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$painter = painter;
        this.$textColor = textColor;
        this.$backgroundColor = backgroundColor;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get their lowest bit forced on before RecomposeScopeImplKt.updateChangedFlags, e.g. a $changed of 6
        // becomes 7.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        MealPlanComposablesKt.WarningBlock(this.$modifier, this.$title, this.$subtitle, this.$painter, this.$textColor, this.$backgroundColor, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
