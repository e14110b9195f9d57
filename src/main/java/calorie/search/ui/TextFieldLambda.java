/*
 * Re-emits SearchBarKt.SearchBar with the captured text, value-change and focus-change callbacks,
 * modifier and style, using the Composer it is given. The changed flags are the stored flags with
 * the lowest bit set, passed through updateChangedFlags.
 */
package calorie.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final Modifier modifier;
    public final chat.ChatListState style;
    public final int flags;

    /**
     * The two Function1 callbacks share a type, so swapping onValueChange and onFocusChange
     * compiles but wires them wrongly.
     */
    public TextFieldLambda(String value, Function1 onValueChange, Function1 onFocusChange, Modifier modifier, chat.ChatListState style, int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A non-Composer argument throws ClassCastException; a null Integer throws
        // NullPointerException at getClass.
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // ORing with 1 sets the lowest bit: flags 8 becomes 9, and flags 9 stays 9.
        final int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        SearchBarKt.SearchBar(
                value,
                onValueChange,
                onFocusChange,
                modifier,
                style,
                $composer,
                $changed
        );
        return Unit.INSTANCE;
    }
}
