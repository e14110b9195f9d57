/*
 * Stores a style, a palette, three long values and flags, and on each invoke renders
 * AppComponent.ColorContent with them through the supplied Composer.
 */
package app.ui.compose10;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.chat.composer.ComposerStyle;
import app.ui.callbacks3.ColorPalette;

public final class ColorComposable implements Function2 {
    public final ComposerStyle style;
    public final ColorPalette colors;
    public final long primary;
    public final long secondary;
    public final long background;
    public final int flags;

    public ColorComposable(ComposerStyle style, ColorPalette colors, long primary, long secondary, long background, int flags) {
        this.style = style;
        this.colors = colors;
        this.primary = primary;
        this.secondary = secondary;
        this.background = background;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The second argument must be an Integer or the cast throws. Its value is then dropped,
        // because the flags passed on come only from the captured field.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Bit 0 is set before conversion, so flags 0 or 1 both give
        // RecomposeScopeImplKt.updateChangedFlags(1).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Composer composer2 = composer;
        AppComponent.ColorContent(this.style, this.colors, this.primary, this.secondary, this.background, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
