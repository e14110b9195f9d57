/*
 * Function1 that flips the captured Boolean MutableState on each call and ignores the Boolean
 * passed in. For example, true becomes false.
 */
package band.debug;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleFlagFunction implements Function1 {
    public final MutableState view;

    public ToggleFlagFunction(MutableState mutableState) {
        this.view = mutableState;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        MutableState mutableState = this.view;
        // The new value is derived from the state's current value, not from the argument.
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
