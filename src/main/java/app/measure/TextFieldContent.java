/*
 * Captures the inputs of DigitsTextFieldKt.DigitsTextField and re-issues that call with the
 * composer it is invoked with. Two TextStyle fields and two Function1 callbacks sit side by side.
 * Their order in the constructor, the fields and the call must stay aligned, because a swap would
 * still compile.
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

public final class TextFieldContent implements Function2 {
    public final ChatListState colors;
    public final boolean enabled;
    public final Function1 onFocusChange;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final TextStyle placeholderStyle;
    public final TextFieldValue textFieldValue;
    public final TextStyle textStyle;
    public final String value;
    /**
     * The change flags from the original call, and the only int forwarded to DigitsTextField.
     */
    public final int changedFlags;

    public TextFieldContent(TextFieldValue textFieldValue, String str, Modifier modifier, Function1 function1, Function1 function12, ChatListState colors, boolean z, TextStyle textStyle, TextStyle placeholderStyle, int i) {
        this.textFieldValue = textFieldValue;
        this.value = str;
        this.modifier = modifier;
        this.onValueChange = function1;
        this.onFocusChange = function12;
        this.colors = colors;
        this.enabled = z;
        this.textStyle = textStyle;
        this.placeholderStyle = placeholderStyle;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed in before updateChangedFlags so the callee is forced to run; for example 0
        // becomes 1. The flags argument given to invoke is unboxed and ignored.
        DigitsTextFieldKt.DigitsTextField(this.textFieldValue, this.value, this.modifier, this.onValueChange, this.onFocusChange, this.colors, this.enabled, this.textStyle, this.placeholderStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
