/*
 * Click handler that sets the captured MutableState to Boolean.FALSE. Repeated calls leave it
 * false.
 */
package band.debug;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final MutableState view;

    public ResetFlagAction(MutableState mutableState) {
        this.view = mutableState;
    }

    @Override
    public Object invoke() {
        this.view.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
