/*
 * Captures text, an enabled flag, a label, a value-change callback and change bits. When invoked
 * with a composer, it renders ConsentKt.CheckboxRow with the first four in that order, then the
 * composer and the derived flags.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    public final String text;
    public final boolean enabled;
    public final String label;
    public final Function1 onValueChange;
    public final int changedBits;

    /**
     * text and label are both String, so swapping them at a call site compiles without error. text
     * goes first and label third.
     */
    public TextFieldComposable(String text, boolean enabled, String label, Function1 onValueChange, int changedBits) {
        this.text = text;
        this.enabled = enabled;
        this.label = label;
        this.onValueChange = onValueChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // The OR sets the lowest bit and keeps the caller's other bits, so changedBits 6 becomes 7
        // before RecomposeScopeImplKt.updateChangedFlags. changedArg is ignored.
        ConsentKt.CheckboxRow(this.text, this.enabled, this.label, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
