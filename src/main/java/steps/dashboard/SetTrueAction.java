/*
 * Zero-argument callback that sets the captured MutableState to Boolean.TRUE and returns Unit;
 * repeated calls leave it true.
 */
package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class SetTrueAction implements Function0 {
    public final MutableState value;

    public SetTrueAction(MutableState value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.value.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
