/*
 * Replays a SectionHeader call with a text, a color held as a long, a modifier and the caller's
 * changed bits.
 */
package app.fasting.plans;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleContent
implements Function2 {
    public final int $$changed;
    /**
     * This color value is passed to SectionHeader unchanged on every replay.
     */
    public final long $color;
    public final Modifier $modifier;
    public final String $text;

    public TitleContent(String text, long color, Modifier modifier, int changed) {
        this.$text = text;
        this.$color = color;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The stored bits keep their values and gain bit 0. For example, 0 becomes 1, 2 becomes 3,
        // and 3 stays 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        String text = this.$text;
        long color = this.$color;
        Modifier modifier = this.$modifier;
        FastingPlansKt.SectionHeader(text, color, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
