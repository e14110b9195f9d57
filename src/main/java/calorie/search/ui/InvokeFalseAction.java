/*
 * Turns a one-argument Boolean callback into a zero-argument action: each invoke calls it with
 * false and returns Unit.
 */
package calorie.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeFalseAction implements Function0 {
    public final Function1 callback;

    public InvokeFalseAction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.FALSE;
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
