/*
 * Zero-argument callback that sets the captured MutableState to false on each invoke and returns
 * Unit to its Kotlin caller.
 */
package app.actions2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideFlagAction implements Function0 {
    public final MutableState flag;

	public HideFlagAction(final MutableState flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        flag.setValue(false);
        return Unit.INSTANCE;
    }
}
