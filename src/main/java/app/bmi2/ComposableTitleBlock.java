/*
 * Captures a title, subtitle, alignment style and modifier. Invoking it with a Composer redraws
 * BmiScreenKt.BmiLegendRow with exactly those four values and returns Unit, so the row can be
 * composed again without its caller.
 */
package app.bmi2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import ui.session.AlignmentKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableTitleBlock implements Function2 {
    public final String title;
    public final String subtitle;
    public final AlignmentKey.Style style;
    public final Modifier modifier;

    public ComposableTitleBlock(String title, String subtitle, AlignmentKey.Style style, Modifier modifier, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The literal 1 | 384 evaluates to 385. That value goes through updateChangedFlags and
        // becomes the changed-flags argument for the legend row.
        BmiScreenKt.BmiLegendRow(this.title, this.subtitle, this.style, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1 | 384));
        return Unit.INSTANCE;
    }
}
