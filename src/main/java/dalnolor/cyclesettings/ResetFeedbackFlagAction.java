/*
 * Sets the wrapped boolean MutableState to false on every invocation, so repeated calls leave it
 * false.
 */
package dalnolor.cyclesettings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFeedbackFlagAction implements Function0 {
    public final MutableState flag;

    public ResetFeedbackFlagAction(MutableState mutableState) {
        this.flag = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
