/*
 * Wraps another no-argument callback: invoking this one runs the wrapped action, ignores whatever
 * it returns, and returns Unit.
 */
package app.chat.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
    public final Function0 action;

    public InvokeAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
