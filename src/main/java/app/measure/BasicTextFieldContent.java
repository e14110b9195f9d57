/*
 * Captures every argument of a numerical text field with a unit, so Compose can run the same call
 * again when the scope recomposes. The constructor stores the values. invoke unpacks them in the
 * same order into NumericalTextFieldKt.numericalTextFieldWithUnit, together with the composer it
 * receives. Only the change flags are altered on the way through.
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

public final class BasicTextFieldContent implements Function2 {
    public final ChatListState colors;
    public final boolean enabled;
    public final boolean isError;
    /**
     * Holds a NumberFormat2 whatever the name says; it is passed in the tenth argument slot of the
     * target call.
     */
    public final NumberFormat2 keyboardOptions;
    public final String label;
    public final Function1 onFocusChange;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final TextStyle placeholderStyle;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final TextFieldValue textFieldValue;

    public BasicTextFieldContent(TextFieldValue textFieldValue, String str, String str2, Modifier modifier, Function1 function1, Function1 function12, ChatListState colors, String str3, boolean z, NumberFormat2 numberFormat2, TextStyle textStyle, TextStyle placeholderStyle, int i, boolean z2, boolean z3, boolean z4, int i2, int i3, int i4) {
        this.textFieldValue = textFieldValue;
        this.value = str;
        this.label = str2;
        this.modifier = modifier;
        this.onValueChange = function1;
        this.onFocusChange = function12;
        this.colors = colors;
        this.supportingText = str3;
        this.singleLine = z;
        this.keyboardOptions = numberFormat2;
        this.textStyle = textStyle;
        this.placeholderStyle = placeholderStyle;
        this.maxLines = i;
        this.enabled = z2;
        this.readOnly = z3;
        this.isError = z4;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
        this.defaultFlags = i4;
    }

    /**
     * The second argument is the incoming flags word. It is unboxed but never used, because the
     * stored flag fields drive the call instead.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags gets bit 0 set before updateChangedFlags, so 4 becomes 5 and the body is
        // forced to run; changedFlags2 goes through updateChangedFlags without that bit, and
        // defaultFlags is passed as is. Argument order must match the target's parameters exactly.
        // Several neighbours share a type (three Strings, two TextStyles, four booleans), so a
        // swap would still compile.
        NumericalTextFieldKt.numericalTextFieldWithUnit(this.textFieldValue, this.value, this.label, this.modifier, this.onValueChange, this.onFocusChange, this.colors, this.supportingText, this.singleLine, this.keyboardOptions, this.textStyle, this.placeholderStyle, this.maxLines, this.enabled, this.readOnly, this.isError, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
        return Unit.INSTANCE;
    }

    public final String supportingText;
    public final String value;
    public final boolean singleLine;
    public final int maxLines;
    /**
     * These three int fields carry flag words from the original call site rather than UI values.
     * Only the first one has bit 0 forced in invoke.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;
}
