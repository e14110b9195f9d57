/*
 * Repeats one RecapSectionTabs call with the text, button style, enabled flag and Modifier
 * captured at construction, using the Composer from the first invoke argument.
 */
package app.bracelets.dailyrecap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import style.ButtonStyle;

public final class TextContent implements Function2 {
    public final boolean $enabled;
    public final Modifier $modifier;
    public final ButtonStyle $style;
    public final String $text;

    /**
     * The constructor's parameter order differs from the field order. Text comes first, then
     * style, enabled and modifier, which is the order RecapSectionTabs receives them.
     */
    public TextContent(String str, ButtonStyle buttonStyle, boolean z, Modifier modifier, int i) {
        this.$text = str;
        this.$style = buttonStyle;
        this.$enabled = z;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        BandDailyRecapScreenKt.RecapSectionTabs(this.$text, this.$style, this.$enabled, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
