/*
 * Wraps another Function0: each invoke calls the wrapped action and returns Unit, discarding
 * whatever the action returned.
 */
package app.onetrust;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeOnceAction implements Function0 {

    public final Function0 action;

    public InvokeOnceAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
