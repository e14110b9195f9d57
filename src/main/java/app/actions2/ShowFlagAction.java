/*
 * Zero-argument callback that sets the captured MutableState to true on each invoke and returns
 * Unit.
 */
package app.actions2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowFlagAction implements Function0 {
    public final MutableState flag;

	public ShowFlagAction(final MutableState flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        flag.setValue(true);
        return Unit.INSTANCE;
    }
}
