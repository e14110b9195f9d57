/*
 * Replays TextStyleComposable.TextStyle with a captured modifier, font size, TextStyle and color
 * when invoked with a Composer. changedArg is unused. The captured $$changed goes out with bit 0
 * set and $$default goes out unchanged, and invoke always returns Unit.INSTANCE.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleContent implements Function2 {
    public final Modifier $modifier;
    public final float $fontSize;
    public final TextStyle $textStyle;
    /**
     * A primitive long passed as is; the wrapper does no conversion of the color value.
     */
    public final long $color;
    public final int $$changed;
    public final int $$default;

    public TextStyleContent(final Modifier $modifier, final float $fontSize, final TextStyle $textStyle, final long $color, final int $$changed, final int $$default) {
        this.$modifier = $modifier;
        this.$fontSize = $fontSize;
        this.$textStyle = $textStyle;
        this.$color = $color;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        TextStyleComposable.TextStyle(this.$modifier, this.$fontSize, this.$textStyle, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
        return Unit.INSTANCE;
    }
}
