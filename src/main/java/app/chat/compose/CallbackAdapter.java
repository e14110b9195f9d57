/*
 * Adapts a Function0 whose result is ignored: invoke runs the wrapped action and always returns
 * Unit.INSTANCE.
 */
package app.chat.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAdapter implements Function0 {

    public final Function0 action;

    public CallbackAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
