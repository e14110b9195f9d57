/*
 * Restart lambda that re-renders CycleSettingsStore.renderText with a Painter, Modifier, String
 * and PaddingValues captured at construction.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import painter.Painter;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringModifierComposable implements Function2 {
    public final Painter source;
    public final Modifier modifier;
    public final String text;
    public final PaddingValues state;

    /**
     * The trailing int is accepted but not kept; invoke derives the flags from the constant 1 and
     * only unboxes its Integer argument.
     */
    public StringModifierComposable(Painter painter, Modifier modifier, String string2, PaddingValues paddingValues, int n) {
        this.source = painter;
        this.modifier = modifier;
        this.text = string2;
        this.state = paddingValues;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        // renderText receives the four stored values in constructor order, followed by the
        // Composer and the flags.
        CycleSettingsStore.renderText(this.source, this.modifier, this.text, this.state, composer, n);
        return Unit.INSTANCE;
    }
}
