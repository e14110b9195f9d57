/*
 * One-argument callback that inverts the stored boolean.
 */
package bracelets.debug.healthmetrics;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function1 {
    public final MutableState flagState;

    public ToggleAction(MutableState mutableState) {
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        // Reads the current value and writes its opposite, so true becomes false. A null stored
        // value throws when it is unboxed.
        this.flagState.setValue(Boolean.valueOf(!((Boolean) this.flagState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
