/*
 * Captures every argument of DatePickerProps.Content, including the changed and defaults flag
 * words, and replays them when called with a Composer and an Integer; the composer is inserted
 * between padding and the flags.
 */
package poll.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.modifier.ChatLabels;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class TextFieldWrapper implements Function2 {
    public final Modifier modifier;
    public final ChatLabels labels;
    public final String text;
    public final List items;
    public final Function1 onValueChange;
    public final float spacing;
    public final PaddingValues padding;
    /**
     * The caller's changed flags, stored as given; invoke adjusts them, not the constructor.
     */
    public final int changed;
    /**
     * Default-argument mask, passed to DatePickerProps.Content exactly as stored.
     */
    public final int defaults;

    /**
     * The arguments are stored in the order DatePickerProps.Content takes them, so the call in
     * invoke lines up field for field.
     */
    public TextFieldWrapper(Modifier modifier, ChatLabels labels, String text, List items, Function1 onValueChange, float spacing, PaddingValues padding, int changed, int defaults) {
        this.modifier = modifier;
        this.labels = labels;
        this.text = text;
        this.items = items;
        this.onValueChange = onValueChange;
        this.spacing = spacing;
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored flags is forced on before RecomposeScopeImplKt.updateChangedFlags, so 6 becomes 7; defaults goes
        // through unchanged.
        DatePickerProps.Content(this.modifier, this.labels, this.text, this.items, this.onValueChange, this.spacing, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
