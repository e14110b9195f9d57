/*
 * Callback that sets the captured MutableState to false on each call; SleepTypeDialogContent
 * remembers one as its dialog dismiss action.
 */
package app.ui.screens2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final MutableState flag;

    public ResetFlagAction(final MutableState flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        flag.setValue(false);
        return Unit.INSTANCE;
    }
}
