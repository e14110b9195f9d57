/*
 * Callback that sets the captured MutableState to false on every invocation; calling it repeatedly
 * leaves it false and returns Unit.
 */
package app.ui.screens2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0 {
    public final MutableState flag;

    public ClearFlagAction(final MutableState flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        flag.setValue(false);
        return Unit.INSTANCE;
    }
}
