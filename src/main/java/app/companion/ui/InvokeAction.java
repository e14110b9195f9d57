/*
 * Adapts a Function0 so that invoking it runs the wrapped action and returns Unit, discarding the
 * action's own result.
 */
package app.companion.ui;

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
