/*
 * Holds every argument of one TextFieldComposable.TextField call so Compose can repeat it with a
 * new Composer. Invoke passes the ten stored values in constructor order, then the Composer, then
 * the first flags word with bit 1 set and run through updateChangedFlags, then the second flags
 * word unchanged.
 */
package app.profile.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.render.ChatTheme;
import app.ui.interop.ShapeStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {

    public final String text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    /**
     * Passed straight through to TextField; this class does not branch on it.
     */
    public final boolean enabled;
    public final int maxLines;
    public final ChatTheme colors;
    public final PaddingValues textStyle;
    public final ShapeStyle shape;
    public final VisualTransformation keyboardOptions;
    public final ComposableLambda interactionSource;
    public final int flags;
    /**
     * Second flags word, passed to TextField as is. Unlike flags, it gets no OR and no
     * updateChangedFlags.
     */
    public final int flags2;

    public TextFieldContent(String str, Function1 function1, Modifier modifier, boolean z, int i, ChatTheme chatTheme, PaddingValues paddingValues, ShapeStyle shapeStyle, VisualTransformation keyboardOptions, ComposableLambda composableLambda, int i2, int i3) {
        this.text = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.maxLines = i;
        this.colors = chatTheme;
        this.textStyle = paddingValues;
        this.shape = shapeStyle;
        this.keyboardOptions = keyboardOptions;
        this.interactionSource = composableLambda;
        this.flags = i2;
        this.flags2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: with flags 0 and flags2 4, TextField receives updateChangedFlags(1) as the
        // first flags argument and 4 as the last.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TextFieldComposable.TextField(text, onValueChange, modifier, enabled, maxLines, colors, textStyle, shape, keyboardOptions, interactionSource, composer, updateChangedFlags, flags2);
        return Unit.INSTANCE;
    }
}
