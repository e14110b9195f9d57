/*
 * A no-argument action whose behaviour depends on kind. Kind 0 copies a string to the clipboard
 * under the label "Debug"; any other kind passes a value read from a text field state to a
 * callback and then replaces that state with a new TextFieldValue.
 */
package app.compose.render;

import android.content.Context;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.MutableState;
import app.util2.ContextUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0
{
    /**
     * first and second are a Context and a String for kind 0, and a Function1 and a MutableState
     * otherwise.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunner(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke()
    {
        switch (kind) {
            case 0:
            ContextUtilsKt.copyToClipboard((Context) this.first, (String) second, "Debug");
            return Unit.INSTANCE;
            default:
            {
        Function1 block = (Function1) this.first;
        MutableState state = (MutableState) second;
        // The callback runs before the state is replaced, so it sees the old contents.
        block.invoke(((TextFieldValue) state.getValue()).a.b);
        state.setValue(new TextFieldValue(7, 0L, null));
        return Unit.INSTANCE;
            }
        }
    }
}
