/*
 * Holds the inputs for NumericalTextFieldKt.numericalTextField and replays that call when Compose
 * invokes it. Values flow straight from constructor to field to call argument. The only change
 * made on the way is to the change flags.
 */
package app.measure;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;

import app.chat.ChatListState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldWithTrailing implements Function2 {
    public final ChatListState colors;
    public final boolean enabled;
    public final Function1 onFocusChange;
    public final Function1 onValueChange;
    public final Modifier modifier;
    /**
     * A NumberFormat2, forwarded in the argument slot right after enabled.
     */
    public final NumberFormat2 trailing;
    public final TextFieldValue textFieldValue;
    public final TextStyle textStyle;
    public final String value;

    /**
     * The last three ints are maxLines, changedFlags and defaultFlags, in that order. Swapping
     * them would still compile, so keep the order when editing.
     */
    public TextFieldWithTrailing(TextFieldValue textFieldValue, String str, Modifier modifier, Function1 function1, Function1 function12, ChatListState colors, boolean z, NumberFormat2 trailing, TextStyle textStyle, int i, int i2, int i3) {
        this.textFieldValue = textFieldValue;
        this.value = str;
        this.modifier = modifier;
        this.onValueChange = function1;
        this.onFocusChange = function12;
        this.colors = colors;
        this.enabled = z;
        this.trailing = trailing;
        this.textStyle = textStyle;
        this.maxLines = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags gains bit 0 before updateChangedFlags, so 6 becomes 7 and the call is
        // forced. maxLines and defaultFlags are passed exactly as stored.
        NumericalTextFieldKt.numericalTextField(this.textFieldValue, this.value, this.modifier, this.onValueChange, this.onFocusChange, this.colors, this.enabled, this.trailing, this.textStyle, this.maxLines, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }

    public final int maxLines;
    public final int changedFlags;
    public final int defaultFlags;
}
