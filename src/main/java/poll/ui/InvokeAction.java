/*
 * Wraps one Function0 so that each call runs it once and returns Unit, dropping whatever the
 * wrapped action returned.
 */
package poll.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
    public final Function0 action;

    public InvokeAction(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
