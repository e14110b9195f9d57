/*
 * Replays a RegexTextFieldKt.RegexTextField call with captured arguments whenever Compose invokes
 * it with a composer. The constructor copies the values into fields. invoke forwards them in
 * matching order, followed by two int words.
 */
package app.measure;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.chat.ChatListState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

public final class OutlinedTextFieldContent implements Function2 {
    public final ChatListState colors;
    public final boolean enabled;
    public final String label;
    public final Function1 onFocusChange;
    public final Function1 onValueChange;
    public final Modifier modifier;
    /**
     * Passed unchanged to RegexTextField as its pattern argument.
     */
    public final Regex pattern;
    /**
     * Whatever the name says, invoke uses this value as the first change-flags word, not as a line
     * count.
     */
    public final int maxLines;
    public final String supportingText;
    public final boolean singleLine;
    public final String value;

    public OutlinedTextFieldContent(String str, String str2, Modifier modifier, Function1 function1, Function1 function12, ChatListState colors, boolean z, String str3, boolean z2, Regex regex, int i, int i2) {
        this.value = str;
        this.label = str2;
        this.modifier = modifier;
        this.onValueChange = function1;
        this.onFocusChange = function12;
        this.colors = colors;
        this.enabled = z;
        this.supportingText = str3;
        this.singleLine = z2;
        this.pattern = regex;
        this.maxLines = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // maxLines has bit 0 ORed in (2 becomes 3) and goes through updateChangedFlags.
        // changedFlags is passed raw as the final argument, and the flags given to invoke are
        // ignored.
        RegexTextFieldKt.RegexTextField(this.value, this.label, this.modifier, this.onValueChange, this.onFocusChange, this.colors, this.enabled, this.supportingText, this.singleLine, this.pattern, composer, RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1), this.changedFlags);
        return Unit.INSTANCE;
    }

    public final int changedFlags;
}
