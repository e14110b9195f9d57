/*
 * Calls UpperCaseTextKt.UpperCaseText with the captured modifier and text, the given Composer, and
 * the two masks stored at construction.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextWithFlagsContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final String $text;

    public TextWithFlagsContent(int changed, int defaults, Modifier modifier, String str) {
        this.$text = str;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change mask gets its lowest bit set before updateChangedFlags, so 2 becomes 3; the
        // defaults mask is passed last as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        UpperCaseTextKt.UpperCaseText(this.$modifier, this.$text, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
