/*
 * A no-argument action with two variants fixed at construction. Variant 0 copies the argument
 * string to the clipboard through the receiver context, with the label "Debug". Any other variant
 * reads a Boolean from the argument state and passes it to the receiver function.
 */
package onboarding.debugpanel;

import android.content.Context;

import app.util2.ContextUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class DebugActionFunction implements Function0 {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public DebugActionFunction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ContextUtilsKt.copyToClipboard((Context) this.receiver, (String) this.argument, "Debug");
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.receiver;
                // The state is read when the action runs, not when it is built, so the function
                // receives the latest value.
                Boolean value = (Boolean) ((MutableState) this.argument).getValue();
                function1.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
