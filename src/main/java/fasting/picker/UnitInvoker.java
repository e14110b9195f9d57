/*
 * Wraps another zero-argument action, so that calling it runs that action and returns Unit,
 * discarding the wrapped action's own result.
 */
package fasting.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvoker implements Function0 {
    public final Function0 action;

    public UnitInvoker(Function0 action) {
        this.action = action;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
