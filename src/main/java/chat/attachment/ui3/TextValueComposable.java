/*
 * Compose callback that renders LabelTextComposables.labelledValueText again with a captured
 * modifier, text and value callback. The flags it passes come from a fixed constant.
 */
package chat.attachment.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextValueComposable implements Function2 {
    public final String text;
    public final Function1 callback;
    public final Modifier modifier;

    public TextValueComposable(int i, Modifier modifier, String str, Function1 function1) {
        this.text = str;
        this.callback = function1;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant 49 goes to RecomposeScopeImplKt.updateChangedFlags on every invocation, independent of any stored field.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        Modifier modifier = this.modifier;
        // The call order is flags, composer, modifier, text, callback. This differs from the
        // constructor, which takes its int, then the modifier, the string and the callback.
        LabelTextComposables.labelledValueText(changedFlags, composer, modifier, this.text, this.callback);
        return Unit.INSTANCE;
    }
}
