/*
 * Binds an int to a one-argument callback so it can be fired later as a no-argument action, and
 * each invoke boxes the same stored value and passes it on.
 */
package challenge.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAction implements Function0 {
    public final Function1 callback;
    public final int value;

    public IntCallbackAction(Function1 function1, int i) {
        this.callback = function1;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Integer cycleIndex = Integer.valueOf(this.value);
        this.callback.invoke(cycleIndex);
        return Unit.INSTANCE;
    }
}
