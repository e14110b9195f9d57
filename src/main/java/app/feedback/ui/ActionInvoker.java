/*
 * Binds a fixed string to a one-argument callback, so it can be passed wherever a no-argument
 * action is expected. Each invoke calls the callback with that string and returns Unit.
 */
package app.feedback.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final Function1 callback;
    public final String text;

    public ActionInvoker(String text, Function1 callback) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.text);
        return Unit.INSTANCE;
    }
}
