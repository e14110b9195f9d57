/*
 * Callback that writes true into the captured MutableState each time it runs, regardless of the
 * current value, then returns Unit.
 */
package app.ui.screens2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {
    public final MutableState flag;

    public SetTrueAction(final MutableState flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        flag.setValue(true);
        return Unit.INSTANCE;
    }
}
