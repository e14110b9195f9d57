/*
 * Holds the five arguments of one RecapTopBar call so the same top bar can be composed again
 * later. invoke casts its first argument to a Composer and repeats the call with the captured
 * values.
 */
package app.bracelets.dailyrecap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import style.ButtonStyle;

public final class ButtonContent implements Function2 {
    public final boolean $enabled;
    public final Function0 $onClick;
    public final boolean $selected;
    public final ButtonStyle $style;
    public final String $text;

    public ButtonContent(ButtonStyle buttonStyle, String str, boolean z, boolean z2, Function0 function0, int i) {
        this.$style = buttonStyle;
        this.$text = str;
        this.$selected = z;
        this.$enabled = z2;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Arguments go to RecapTopBar in the order the constructor captured them. The second
        // invoke argument is not read, and the flags are derived from 1.
        BandDailyRecapScreenKt.RecapTopBar(this.$style, this.$text, this.$selected, this.$enabled, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
