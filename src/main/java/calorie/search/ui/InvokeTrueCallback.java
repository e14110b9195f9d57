/*
 * Behaves like InvokeTrueAction: each invoke passes true to the captured one-argument callback and
 * returns Unit.
 */
package calorie.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeTrueCallback implements Function0 {
    public final Function1 callback;

    public InvokeTrueCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.TRUE;
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
