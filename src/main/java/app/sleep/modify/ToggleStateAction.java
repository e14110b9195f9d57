/*
 * A callback that inverts a boolean state and then sets a second state to false. Each call flips
 * the first value and clears the second; for example, true/true becomes false/false, and
 * false/true becomes true/false.
 */
package app.sleep.modify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ToggleStateAction implements Function0 {
    public final MutableState toggleState;
    public final MutableState resetState;

    public ToggleStateAction(MutableState mutableState, MutableState mutableState2) {
        this.toggleState = mutableState;
        this.resetState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.toggleState;
        mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
        this.resetState.setValue(false);
        return Unit.INSTANCE;
    }
}
