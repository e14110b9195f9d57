/*
 * No-argument action that runs the captured callback, then sets the captured MutableState to true
 * and returns Unit. These are the same two steps as kind 0 of ScopeLaunchFlagAction.
 */
package app.intercom.closures;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class EnableFlagAction implements Function0 {
    public final Function0 callback;
    public final MutableState flag;

    public EnableFlagAction(Function0 callback, MutableState flag) {
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
